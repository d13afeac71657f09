/*
 * Binds a layout that has only its root frame and declares no variables. mapBindings fills one
 * slot, which the parent receives as missionContainer. mDirtyFlags, guarded by the instance lock,
 * is set to 1 by invalidateAll along with a rebind request and cleared by executeBindings, which
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A single-view binding whose root frame is also its missionContainer field.
 */
public class SingleFrameBinding2 extends GamblingMissionViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: the only view mapped is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SingleFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SingleFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // missionContainer is the root passed to super, so its mapping tag is cleared here.
        this.missionContainer.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after setRootTag has attached this binding to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked like the writes, so it sees the latest value.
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
            // A pass has no views to update and only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
