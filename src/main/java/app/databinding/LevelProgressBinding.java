/*
 * Concrete binding that finds six id-bearing views and a ConstraintLayout root in the inflated
 * tree and passes them to XpLevelBarBinding. It has no variables, so its rebind cycle touches only
 * mDirtyFlags. invalidateAll in the constructor sets the flags to 1 and schedules a rebind, and
 * executeBindings resets them to 0 without updating any view. hasPendingBindings is true until
 * that reset.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LevelProgressBinding extends XpLevelBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progress_bar, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.max_level, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.current_level, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.next_level, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.max_xp, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progress_text, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LevelProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LevelProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass constructor, not the slots: current_level (slot 3) is
        // passed first and the progress bar (slot 1) fifth.
        super(bindingComponent, root, 0
                , (com.dorsara.cn.widget.YSTextview) bindings[3]
                , (com.dorsara.cn.widget.YSTextview) bindings[2]
                , (com.dorsara.cn.widget.YSTextview) bindings[5]
                , (com.dorsara.cn.widget.YSTextview) bindings[4]
                , (com.dorsara.cn.widget.RoundCornerProgressBar) bindings[1]
                , (com.dorsara.cn.widget.YSTextview) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags before this body ran; invalidateAll
        // narrows that to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
