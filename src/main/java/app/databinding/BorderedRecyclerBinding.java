/*
 * Binds a layout whose root FrameLayout holds a RecyclerView and a second FrameLayout, passing
 * both children to the TtChartBinding parent and keeping the root in rootLayout. The two-argument
 * constructor collects the views with mapBindings and delegates to the array constructor, which
 * casts them into place, tags the root with this binding and marks it dirty. With no variables or
 * observed fields, a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BorderedRecyclerBinding extends TtChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 of the bindings array is the root, so rv maps to index 1 and boarder to index 2.
        viewIds = new SparseIntArray();
        viewIds.put(com.dorsara.cn.R.id.rv, 1);
        viewIds.put(com.dorsara.cn.R.id.boarder, 2);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public BorderedRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root plus the two mapped views.
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public BorderedRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // view.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
