/*
 * Binds a ConstraintLayout root that holds a HeaderBar with id header and a RecyclerView with id
 * rv, and hands both views to ActivityHskHistoryBinding's constructor. The first constructor scans
 * the tree with mapBindings into a three-slot array, and the second unpacks it. A dirty-flag long,
 * guarded by synchronizing on the binding, tracks pending work: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it. setVariable
 * stores nothing and onFieldChange ignores every change, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

@SuppressWarnings("deprecation")
public class HeaderListBinding extends ActivityHskHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // maps view ids to their index in the bindings array
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 holds the root view, so ids start at 1, and the size 3 passed to mapBindings must
        // exceed the highest index.
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.rv, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
