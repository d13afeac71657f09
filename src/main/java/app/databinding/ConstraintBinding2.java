/*
 * Concrete binding for a layout whose only bound view is its root ConstraintLayout, exposed as
 * rootLayout. It declares no variables and observes no fields, so rebinding amounts to managing a
 * dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings resets it to
 * zero, and hasPendingBindings reports whether that reset has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding2 extends TopicFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts nonzero, so hasPendingBindings is true from creation until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ConstraintBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough here: with no includes and no id map, mapBindings fills only index 0,
        // with the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public ConstraintBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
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
        // Stores nothing and reports every variable id as handled.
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
        // No local fields are observed (the count passed to super is 0), so every change report is
        // declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
