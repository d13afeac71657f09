/*
 * Binds a layout whose root is a ConstraintLayout and which holds no variables, so the binding
 * keeps only that root view. Its rebind cycle does nothing except clear the dirty flag. The
 * constructor maps one view slot, clears the root's tag, and then calls invalidateAll, which marks
 * the binding dirty and requests a rebind. executeBindings later resets the flag, and from then on
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends DebugActivityBinding  {

    /**
     * Both tables stay null: no included layouts are registered and no view is looked up by id, so
     * mapBindings fills only the tagged root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    
    /**
     * Starts at -1, with all bits set, but invalidateAll in the constructor replaces it with 0x1
     * before any rebind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    

    public ConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 gives the bindings array room for the root alone, which is read back
        // as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by the single
            // full-rebind bit.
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
            // Reset under the same lock that invalidateAll uses, so hasPendingBindings sees either
            // the old flag or zero and never a partial update.
            mDirtyFlags = 0;
        }
    }
}
