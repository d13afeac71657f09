/*
 * Binds the views of a reward layout to typed fields declared by its superclass, and has no
 * bindable variables. The public constructor has mapBindings fill a 14-slot array by view id. The
 * second constructor casts each slot and passes it up, then tags the root and calls invalidateAll.
 * Rebinding only touches mDirtyFlags under the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChestRewardBinding extends CoinRewardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, from 1 to 13; slot 0 is kept for the
        // root view, so a new id needs the next free slot number.
        viewsWithIds.put(com.dorsara.cn.AppResources.id.coin_detail, 1);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.bg_layout, 2);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.bg_1, 3);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.bg_2, 4);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.bg_3, 5);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.fire_works, 6);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.coin_bg, 7);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.chest_layout, 8);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.step, 9);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.animation_view, 10);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.title, 11);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.sub_title, 12);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.button, 13);
    }

    public ChestRewardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count 14 is the 13 mapped ids plus the root slot; it must grow with
        // viewsWithIds, or a higher index would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public ChestRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order, so slot 10 goes
        // first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Runs last, so the root is already tagged when the first rebind is requested; the single
        // dirty bit it sets stays until executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
