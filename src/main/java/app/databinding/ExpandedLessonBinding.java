/*
 * Maps a six-slot layout with a nested scroll view, an info layout, a KoMetaPicCell, a step view
 * and a LessonButton, and passes them to FragmentPrivaDorQ7Binding. The FrameLayout root is kept
 * here as rootFrame. With no variables and no observed fields, the dirty-flag cycle only moves
 * between 0x1, set by invalidateAll, and zero, set by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.language.ko.KoMetaPicCell;

public class ExpandedLessonBinding extends FragmentPrivaDorQ7Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The mapped values 1 to 5 are the slot indices the constructor casts from. Slot 0 is left
        // for the root, which is found by tag.
        sViewsWithIds.put(AppResources.id.expanded_layout, 1);
        sViewsWithIds.put(AppResources.id.expanded_info_layout, 2);
        sViewsWithIds.put(AppResources.id.expanded_kana_rv, 3);
        sViewsWithIds.put(AppResources.id.step, 4);
        sViewsWithIds.put(AppResources.id.button, 5);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public ExpandedLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ExpandedLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LessonButton) bindings[5]
            , (LinearLayout) bindings[2]
            , (KoMetaPicCell) bindings[3]
            , (NestedScrollView) bindings[1]
            , (View) bindings[4]
            );
        // The root is taken from slot 0 here because the superclass constructor receives only the
        // five id-mapped views.
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the binding tag that was used to locate the root during mapping.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll overwrites the flags rather than OR-ing into them, which is enough
                // because 0x1 is the only bit in use.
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
        // Because the layout has no variables, the value is ignored and true is returned for any
        // id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notification can reach this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to apply and only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
