/*
 * Shows a HomeViewModel's streakDay and coinAmount LiveData strings as text in the home header.
 * Each LiveData has its own observer slot (0 for streakDay, 1 for coinAmount) and its own dirty
 * bit, while a change of vm or a full invalidation sets bits that both paths check. setVm and the
 * two change callbacks only record bits and request a rebind. executeBindings then rereads,
 * re-registers and writes only the value whose bits are set, so a coin change leaves the streak
 * text untouched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.course.progress.HomeViewModel;
import com.dorsara.cn.R;

public class HomeHeaderBinding extends HomeFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 and 2 are the two text views found by their binding tags,
        // so mapped ids start at 3 and end at 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_step, 3);

        sViewsWithIds.put(R.id.banner_bg, 4);

        sViewsWithIds.put(R.id.top_gradient2, 5);

        sViewsWithIds.put(R.id.rv, 6);

        sViewsWithIds.put(R.id.ai_review_layout, 7);

        sViewsWithIds.put(R.id.review_card, 8);

        sViewsWithIds.put(R.id.review_icon, 9);

        sViewsWithIds.put(R.id.ai_review_progress_layout, 10);

        sViewsWithIds.put(R.id.ai_review_progress_txt, 11);

        sViewsWithIds.put(R.id.top_gradient, 12);

        sViewsWithIds.put(R.id.streak_btn, 13);

        sViewsWithIds.put(R.id.streak_btn_inside, 14);

        sViewsWithIds.put(R.id.steak, 15);

        sViewsWithIds.put(R.id.fire, 16);

        sViewsWithIds.put(R.id.coin_layout, 17);

        sViewsWithIds.put(R.id.coin_layout_inside, 18);

        sViewsWithIds.put(R.id.coin_bg_layout, 19);

        sViewsWithIds.put(R.id.banner_layout, 20);

        sViewsWithIds.put(R.id.mission_entry, 21);

        sViewsWithIds.put(R.id.app_title, 22);

        sViewsWithIds.put(R.id.add_course_btn, 23);

        sViewsWithIds.put(R.id.learn_nation, 24);

    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 vm.streakDay, 0x2 vm.coinAmount, 0x4 vm, 0x8 rebind everything
    public long mDirtyFlags = -1L;

    public HomeHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 slots covers indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots, 0 and 1, registered in executeBindings; the casts
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (com.dorsara.cn.widget.DiscountBanner) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[3]
            , (com.dorsara.cn.widget.RCImageView) bindings[24]
            , (com.dorsara.cn.ui.challenge.view.MissionEntryView) bindings[21]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[12]
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            );
        // The binding tags on these views were only needed for mapping and are cleared afterwards.
        this.coin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.streakDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so it refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1L before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id accepted for vm and the one announced in setVm; other ids return false
        // without storing anything.
        if (44 == variableId) {
                setVm((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new vm makes both LiveData values reread and both
            // observers re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for streakDay and 1 for
        // coinAmount; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onStreakDayChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCoinAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1, which falls in the 0xd mask but not 0xe, so only the streak text is
     * refreshed.
     */
    public final boolean onStreakDayChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StreakDay, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x2, which falls in 0xe but not 0xd, so only the coin text is refreshed.
     */
    public final boolean onCoinAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CoinAmount, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock so that changes during binding schedule a
        // fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmCoinAmount = null;
        java.lang.String vmCoinAmountGetValue = null;
        java.lang.String vmStreakDayGetValue = null;
        HomeViewModel vm = this.vm;
        androidx.lifecycle.LiveData<java.lang.String> vmStreakDay = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8; for example, a coin-only change leaves 0x2, and 0x2 & 0xd is
            // 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.streakDay
                    vmStreakDay = vm.getStreakDay();
                }
                // Passing null drops the old observer when vm or its LiveData is gone.
                updateLiveDataRegistration(0, vmStreakDay);


                if (vmStreakDay != null) {
                    // read vm.streakDay.getValue()
                    vmStreakDayGetValue = vmStreakDay.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the coin bit plus the vm and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.coinAmount
                    vmCoinAmount = vm.getCoinAmount();
                }
                // Slot 1 is re-registered here, even with null, so the observer follows whichever
                // coinAmount LiveData vm currently returns.
                updateLiveDataRegistration(1, vmCoinAmount);


                if (vmCoinAmount != null) {
                    // read vm.coinAmount.getValue()
                    vmCoinAmountGetValue = vmCoinAmount.getValue();
                }
            }
        }
        // The text is null when vm or coinAmount is null or holds no value yet.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, vmCoinAmountGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakDay, vmStreakDayGetValue);
        }
    }
}
