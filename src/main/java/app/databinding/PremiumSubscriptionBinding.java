/*
 * Binds the subscription screen's layout into superclass fields with no variables or observed
 * data, so its binding work amounts to managing a dirty mask. It keeps no root field of its own.
 * Slot 0, the ConstraintLayout root, goes to the superclass with the other twenty-nine views. The
 * constructor then clears mainContainer's tag, sets the root tag and requests the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class PremiumSubscriptionBinding extends DiscountPremiumPurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.step, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.countdown_view, 4);
        sViewsWithIds.put(R.id.count_days, 5);
        sViewsWithIds.put(R.id.title_info_layout, 6);
        sViewsWithIds.put(R.id.sub_expire, 7);
        sViewsWithIds.put(R.id.sub_info, 8);
        sViewsWithIds.put(R.id.purshase_layout, 9);
        sViewsWithIds.put(R.id.month_card, 10);
        sViewsWithIds.put(R.id.year_card, 11);
        sViewsWithIds.put(R.id.only_year_card, 12);
        sViewsWithIds.put(R.id.sub_app_title, 13);
        sViewsWithIds.put(R.id.kanji_layout, 14);
        sViewsWithIds.put(R.id.restore_btn, 15);
        sViewsWithIds.put(R.id.restore_btn_text, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.privicy, 18);
        sViewsWithIds.put(R.id.terms, 19);
        sViewsWithIds.put(R.id.ginfo_1, 20);
        sViewsWithIds.put(R.id.ginfo_2, 21);
        sViewsWithIds.put(R.id.ginfo_3, 22);
        sViewsWithIds.put(R.id.info_step, 23);
        sViewsWithIds.put(R.id.header, 24);
        sViewsWithIds.put(R.id.info_window_container, 25);
        sViewsWithIds.put(R.id.info_arrow_btn, 26);
        sViewsWithIds.put(R.id.info_arrow_img, 27);
        sViewsWithIds.put(R.id.info_txt, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }

    public PremiumSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 is the highest slot, 29, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public PremiumSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: slot 0 is fourteenth,
        // month_card (slot 10) is fifteenth, only_year_card (slot 12) is sixteenth and year_card
        // (slot 11) is last. Slots 11 and 12 share the PremiumDiscountCard type, so swapping them
        // compiles and runs but shows each card in the other's place.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.DiscountCountDownView) bindings[4]
            , (android.view.View) bindings[17]
            , (com.dorsara.cn.widget.YSTextview) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[21]
            , (com.dorsara.cn.widget.YSTextview) bindings[22]
            , (com.dorsara.cn.widget.HeaderBar) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[23]
            , (com.dorsara.cn.widget.YSTextview) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.PremiumCard) bindings[10]
            , (com.dorsara.cn.widget.PremiumDiscountCard) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[18]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[15]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[19]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.PremiumDiscountCard) bindings[11]
        );
        // mainContainer is a superclass field; its tag is cleared before setRootTag records this
        // binding on the root.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole flag, 0x1, means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as set, and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no case exists.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads data here, so the pass only resets the mask under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
