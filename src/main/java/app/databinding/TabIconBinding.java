/*
 * Connects an eight-slot view array for a tab icon layout. mapBindings puts the root
 * RelativeLayout in slot 0 and seven mapped views in slots 1 to 7, and the constructor passes all
 * eight to the superclass. It then clears the inherited mainLayout's tag, tags the root and
 * requests a rebind. executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TabIconBinding extends HomepageTabIconBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run icon_layout 1, icon_unselect 2, icon_select 3, bell 4, reddot 5, gift 6 and
        // icon_title 7.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon_unselect, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon_select, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bell, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.reddot, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gift, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon_title, 7);
    }

    public TabIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the highest slot (7) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TabIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids, not slot order: bell (4) and
        // gift (6) as Lottie views, icon_layout (1), icon_select (3), icon_title (7),
        // icon_unselect (2), the root (0), then reddot (5). A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.RCImageView) bindings[5]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags makes hasPendingBindings false.
            mDirtyFlags = 0L;
        }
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
        // Returns true for any id, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never marks the binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
