/*
 * Concrete binding for a FrameLayout that wraps a RecyclerView whose adapter is a bound variable.
 * setAdapter or setVariable stores the SentenceOptionAdapter and marks bit 0 dirty. invalidateAll
 * marks bit 1. Each call requests a rebind, and executeBindings later takes and clears the flags
 * under the lock, pushing the adapter into the list through BindingAdapters.bindAdapter. The
 * stored adapter field is read only inside executeBindings, so changes take effect on the next
 * binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.SentenceOptionAdapter;

public class RecyclerViewBinding extends SentenceSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because both views are found through their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public RecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView carried a binding tag because it has an expression, and that tag is
        // cleared here once mapBindings has used it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the only one this class accepts. Any other id returns false, so a
        // caller can tell the variable was not stored.
        if (1 == variableId) {
            setAdapter((SentenceOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SentenceOptionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORs in bit 0 rather than assigning, so a pending invalidate bit (0x2) is kept; after
            // construction plus setAdapter the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentenceOptionAdapter adapter = mAdapter;

        // The mask 0x3 covers both the adapter bit and the invalidate bit. For example, a first
        // pass with flags 0x2 still binds, even with a null adapter, while a pass with flags 0
        // skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
                app.databinding.BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
