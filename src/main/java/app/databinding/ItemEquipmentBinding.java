/*
 * Binds the equipment item layout under a RelativeLayout root, handing six tagged views to
 * CoinItemCardBinding. It declares no variables and observes nothing, so invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class ItemEquipmentBinding extends CoinItemCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.equip, 3);
        sViewsWithIds.put(R.id.coin_layout, 4);
        sViewsWithIds.put(R.id.cost, 5);
        sViewsWithIds.put(R.id.crown, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemEquipmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemEquipmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: coin layout (4), cost
        // (5), crown (6), equip (3), icon (1), name (2). A wrong slot here shows up as a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (com.dorsara.cn.widget.YSTextview) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (com.dorsara.cn.ui.challenge.ItemEquipmentTag) bindings[3]
                , (com.dorsara.cn.widget.CoinItemView) bindings[1]
                , (com.dorsara.cn.widget.YSTextview) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single full-rebind bit; requestRebind then schedules executeBindings.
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
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
