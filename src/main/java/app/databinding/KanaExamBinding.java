/*
 * Concrete binding that keeps no view fields of its own. mapBindings fills a ten-slot array with
 * the root and the nine ID_VIEWS entries, and the long constructor forwards all ten slots to the
 * superclass, reordered into its parameter order. The rebind cycle tracks a single dirty flag,
 * since no variable or observed field is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class KanaExamBinding extends FragmentSingleKanaWriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray ID_VIEWS = new SparseIntArray();
    static {
        // Each value is a slot index in the mapBindings result; 1 through 9 are used and 0 is the
        // root, which gives the size 10 passed below.
        ID_VIEWS.put(AppResources.id.check_layout, 1);
        ID_VIEWS.put(AppResources.id.more_btn, 2);
        ID_VIEWS.put(AppResources.id.right_btn, 3);
        ID_VIEWS.put(AppResources.id.swipe_btn, 4);
        ID_VIEWS.put(AppResources.id.display_btn, 5);
        ID_VIEWS.put(AppResources.id.title, 6);
        ID_VIEWS.put(AppResources.id.sub_title, 7);
        ID_VIEWS.put(AppResources.id.word_audio, 8);
        ID_VIEWS.put(AppResources.id.char_view, 9);
    }

    public KanaExamBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, ID_VIEWS));
    }
    public KanaExamBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 9 (char_view) is passed first and slot 0,
        // the root ConstraintLayout, fourth. Any edit to ID_VIEWS means re-checking each index
        // here.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.KanaExamCharView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.KanaDisplayLevelBtn) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[4]
            , (com.dorsara.cn.widget.LetterWritingGrid) bindings[6]
            , (com.dorsara.cn.widget.AudioButton) bindings[8]
            );
        // Clears the tag on main after mapBindings has read the tree; setRootTag then links root
        // to this binding so that a later lookup on root returns it.
        this.main.setTag(null);
        setRootTag(root);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
