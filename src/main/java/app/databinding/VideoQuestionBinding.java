/*
 * Binds a ten-slot layout for a video question screen, all under a ConstraintLayout at slot 0. It
 * holds a video view with a bottom gradient, question containers, a control view, check buttons,
 * an error view and a progress bar. mapBindings fills the array from viewIdMap, and the array
 * constructor forwards all ten slots, root included, to the superclass. The dirty flag, read and
 * written under the instance lock, is 1 after construction and returns to 0 once executeBindings
 * runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoQuestionBinding extends VideoQuestionViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // view ids mapped to their index in the bindings array
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dorsara.cn.AppResources.id.video_view, 1);
        viewIdMap.put(com.dorsara.cn.AppResources.id.video_bottom_gradient, 2);
        viewIdMap.put(com.dorsara.cn.AppResources.id.question_container, 3);
        viewIdMap.put(com.dorsara.cn.AppResources.id.question_transform_container, 4);
        viewIdMap.put(com.dorsara.cn.AppResources.id.control_view, 5);
        viewIdMap.put(com.dorsara.cn.AppResources.id.input_check_button, 6);
        viewIdMap.put(com.dorsara.cn.AppResources.id.check_button, 7);
        viewIdMap.put(com.dorsara.cn.AppResources.id.error_view, 8);
        viewIdMap.put(com.dorsara.cn.AppResources.id.progress, 9);
    }

    public VideoQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public VideoQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass's order, the root from slot 0 goes second after check_button
        // from slot 7, and video_view from slot 1 goes last.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.lesson.VideoQuestionControlView) bindings[5]
            , (com.dorsara.cn.widget.lesson.VideoQuestionErrorView) bindings[8]
            , (com.dorsara.cn.widget.InputOrLabelCheckButton) bindings[6]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (com.dorsara.cn.widget.VideoView) bindings[1]
            );
        // container is inherited; its tag is cleared before setRootTag attaches this binding to
        // root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind, which reaches executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag counts as pending; after construction the value is 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
