/*
 * Concrete binding whose one bound view is the root PowerFlowLayout, which it hands to the
 * SingleWordComponentBinding constructor instead of keeping a field of its own. It has no
 * variables or observed fields, so the dirty flag set by invalidateAll and cleared by
 * executeBindings is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PowerFlowBinding extends SingleWordComponentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    public long mDirtyFlags = -1L;

    public PowerFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices, because with no includes or id map only the root is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public PowerFlowBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The root must be a PowerFlowLayout, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.PowerFlowLayout) bindings[0]);
        this.baseContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
