/*
 * Locates the views of a kana writing-exam screen and passes them to the parent binding; no
 * variable or observed value is bound. Each binding pass only clears the dirty state, so this
 * class changes no view content itself. The slot indices in sViewsWithIds and the casts in the
 * constructor must agree, or construction fails.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KanaExamBinding2 extends DoubleKanaWriteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 come from resource ids; slot 0, the root main layout, is found through its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.check_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.more_btn, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.right_btn, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.swipe_btn, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.display_btn, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title1, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title2, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sub_title, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.word_audio, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_view_container, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_view, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.show_first_btn, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.show_second_btn, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_view2, 14);
    }

    public KanaExamBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, one more than the highest index, 14, used for char_view2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public KanaExamBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is registered; the views go in the parent's parameter
        // order, and each cast must match the view's actual class or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.KanaExamCharView) bindings[11]
            , (com.dorsara.cn.widget.KanaExamCharView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.KanaDisplayLevelBtn) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[4]
            , (com.dorsara.cn.widget.LetterWritingGrid) bindings[6]
            , (com.dorsara.cn.widget.LetterWritingGrid) bindings[7]
            , (com.dorsara.cn.widget.AudioButton) bindings[9]
            );
        // Clears the root's binding tag once it has been located.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit; the pass this schedules just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the pending state is cleared
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
