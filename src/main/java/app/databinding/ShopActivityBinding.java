/*
 * Binds a FrameLayout-rooted shop layout by locating ten children by id and passing them to
 * ActivityCoinShopBinding's constructor. The children are a HeaderBar, several LinearLayouts, an
 * RCRelativeLayout, two YSTextviews and a YSProgressBar. The first constructor fills an
 * eleven-slot array through mapBindings, and the second casts each slot into the super
 * constructor. A dirty-flag long, synchronized on the binding, records pending work: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it. No
 * variable or field change ever alters the views.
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
public class ShopActivityBinding extends ActivityCoinShopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    // maps view ids to their index in the bindings array
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 belongs to the root, so ids take 1 to 10, and the size 11 passed to mapBindings
        // must be one more than the highest index.
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.shop_layout, 2);
        viewIdMap.put(AppResources.id.main_container, 3);
        viewIdMap.put(AppResources.id.coin_count, 4);
        viewIdMap.put(AppResources.id.coin_title, 5);
        viewIdMap.put(AppResources.id.earn_coin_btn, 6);
        viewIdMap.put(AppResources.id.item_layout, 7);
        viewIdMap.put(AppResources.id.vip_layout, 8);
        viewIdMap.put(AppResources.id.p_layout, 9);
        viewIdMap.put(AppResources.id.progress_bar, 10);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ShopActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    public ShopActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order, so the slots
        // run 4, 5, 6, 1, 7, 3, 9, 10, 2, 8. A type that does not match its slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first, then setRootTag links the root view to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks them done.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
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
        // Returns true for any id but stores nothing, so no variable affects the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change marks this binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
