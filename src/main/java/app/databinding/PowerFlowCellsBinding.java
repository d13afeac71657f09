/*
 * Builds a three-slot binding for a LinearLayout root holding a title and a cells container, then
 * passes the two child views to the superclass. mapBindings puts root in slot 0 and places title
 * and cells_container at 1 and 2 through viewIdMap. After construction the dirty flag is 1, so
 * hasPendingBindings reports true until executeBindings clears it. executeBindings uses the same
 * lock as invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PowerFlowCellsBinding extends PrivaDorCellsViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // view ids mapped to their index in the bindings array
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dorsara.cn.AppResources.id.title, 1);
        viewIdMap.put(com.dorsara.cn.AppResources.id.cells_container, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PowerFlowCellsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public PowerFlowCellsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 2 is passed before the title in slot 1, following the superclass's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag only after mapBindings has read it; setRootTag then stores this
        // binding on root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here does nothing but reset the flag.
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
