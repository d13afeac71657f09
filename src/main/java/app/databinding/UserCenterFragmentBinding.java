/*
 * Keeps the views of an inflated layout in step with fifteen LiveData values exposed by a
 * StatsViewModel. It sets seven text views, one avatar and the visibility of ten views. The change
 * callbacks and setVm only OR bits into the shared mDirtyFlags mask under a lock and ask for a
 * rebind. executeBindings later takes and clears that mask, re-registers each LiveData whose bit
 * is set, reads its current value and pushes it to the matching views. Bits 0 to 14 each belong to
 * one LiveData slot, bit 15 (0x8000) means the vm reference changed and bit 16 (0x10000) means
 * everything is stale, so either of those two forces every view to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.course.progress.StatsViewModel;
import com.dorsara.cn.R;
import com.dorsara.cn.widget.RCImageView;

/**
 * The view fields written here (activeDay, avatar, cardLayout and the rest) and the vm field are
 * inherited from UserCenterBindingBase, which receives them through the positional super
 * constructor call.
 */
public class UserCenterFragmentBinding extends UserCenterBindingBase {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 19 to 43 are
     * listed here and slots 0 to 18 are not, and every slot must stay below the 44 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 19);
        sViewsWithIds.put(R.id.content_scroll_layout, 20);
        sViewsWithIds.put(R.id.content_layout, 21);
        sViewsWithIds.put(R.id.achor, 22);
        sViewsWithIds.put(R.id.third_party_label, 23);
        sViewsWithIds.put(R.id.third_party_icon, 24);
        sViewsWithIds.put(R.id.profile_layout, 25);
        sViewsWithIds.put(R.id.info_layout, 26);
        sViewsWithIds.put(R.id.signup, 27);
        sViewsWithIds.put(R.id.login, 28);
        sViewsWithIds.put(R.id.vertical_divider, 29);
        sViewsWithIds.put(R.id.premium_expireon, 30);
        sViewsWithIds.put(R.id.xp_title, 31);
        sViewsWithIds.put(R.id.xp_layout, 32);
        sViewsWithIds.put(R.id.xp_level_progress, 33);
        sViewsWithIds.put(R.id.static_title, 34);
        sViewsWithIds.put(R.id.static_detail_layout, 35);
        sViewsWithIds.put(R.id.static_layout1, 36);
        sViewsWithIds.put(R.id.divider1, 37);
        sViewsWithIds.put(R.id.static_layout2, 38);
        sViewsWithIds.put(R.id.divider2, 39);
        sViewsWithIds.put(R.id.badge_wall, 40);
        sViewsWithIds.put(R.id.button_layout, 41);
        sViewsWithIds.put(R.id.msg_btn, 42);
        sViewsWithIds.put(R.id.setting_btn, 43);
    }
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the
     * constructor's invalidateAll replaces it with 0x10000. setVm and the change callbacks write
     * it, and executeBindings reads and clears it, all inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Taken from slot 18; its visibility follows vm.unreadMsg and it has no other binding.
     */
    @NonNull
    public final RCImageView mboundView18;


    /**
     * Inflation entry point: mapBindings walks root and fills a 44-entry array (indices 0 to 43),
     * which the other constructor unpacks into typed fields.
     */
    public UserCenterFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed up is the number of LiveData observer slots, matching cases 0 to 14 in
     * onFieldChange. The casts are positional and must stay in the base constructor's parameter
     * order, or views land in the wrong fields or fail the cast.
     */
    public UserCenterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.view.View) bindings[22]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (com.dorsara.cn.widget.AvatarView) bindings[4]
            , (com.dorsara.cn.ui.badge.BadgeWall) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[26]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[28]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[10]
            , (com.dorsara.cn.widget.RCImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.dorsara.cn.widget.YSTextview) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.view.View) bindings[29]
            , (com.dorsara.cn.widget.GradientLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[32]
            , (com.dorsara.cn.widget.XpLevelProgressBar) bindings[33]
            , (com.dorsara.cn.widget.YSTextview) bindings[31]
            );
        // Each view the binding writes to has its tag reset to null once it has been located
        // through the bindings array.
        this.activeDay.setTag(null);
        this.avatar.setTag(null);
        this.cardLayout.setTag(null);
        this.coinExpire.setTag(null);
        this.coinLayout.setTag(null);
        this.continueStreakDay.setTag(null);
        this.guestLayout.setTag(null);
        this.longsetDay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (com.dorsara.cn.widget.RCImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.normalLayout.setTag(null);
        this.premiumCircle.setTag(null);
        this.saveMoneyLayout.setTag(null);
        this.totalLearnTime.setTag(null);
        this.userAccount.setTag(null);
        this.userInfoLayout.setTag(null);
        this.userNickname.setTag(null);
        this.vipBg.setTag(null);
        this.vipIcon.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setVm is never called.
        // With vm still null, the text values come out null and the boolean values fall back to
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10000 is inside every mask checked in
                // executeBindings, so any per-field bits already set would add nothing.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // can be served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id of vm, the same id setVm reports through notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false, so the caller learns the
        // variable is not declared here.
        if (44 == variableId) {
            setVm((app.course.progress.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable app.course.progress.StatsViewModel Vm) {
        // The field is assigned before the dirty bit is raised, so the executeBindings pass that
        // this bit triggers sees the new model.
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8000 is part of every mask in executeBindings, so a new vm, or null, makes all
            // fifteen LiveData be re-read and re-registered.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case turns
        // a slot into its dirty bit, e.g. slot 3 (guest) into 0x8. An unknown slot returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAvatarPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPremiumDeadlineStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsGuest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTotalLearnTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCoinMemberLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmLongestActiveDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUserNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowNormalLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmShowCardLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsPremium((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmActiveDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmContinueActiveDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmUnreadMsg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmSaveMoneyLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty and returns true; any other fieldId returns false and
     * requests nothing. Each of the fifteen handlers below follows this pattern with bit 1 shifted
     * left by its slot number.
     */
    public final boolean onChangeVmUserAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later reaches bindAvatar for the avatar view.
     */
    public final boolean onChangeVmAvatarPath(androidx.lifecycle.MutableLiveData<java.lang.String> VmAvatarPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives the coinExpire text.
     */
    public final boolean onChangeVmPremiumDeadlineStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmPremiumDeadlineStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later toggles guestLayout and userInfoLayout together.
     */
    public final boolean onChangeVmIsGuest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later drives the totalLearnTime text.
     */
    public final boolean onChangeVmTotalLearnTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalLearnTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later drives coinLayout visibility.
     */
    public final boolean onChangeVmCoinMemberLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCoinMemberLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later drives the activeDay text.
     */
    public final boolean onChangeVmLongestActiveDays(androidx.lifecycle.MutableLiveData<java.lang.String> VmLongestActiveDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later drives the userNickname text.
     */
    public final boolean onChangeVmUserNickName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later drives normalLayout visibility.
     */
    public final boolean onChangeVmShowNormalLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNormalLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later drives cardLayout visibility.
     */
    public final boolean onChangeVmShowCardLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later drives premiumCircle, vipBg and vipIcon.
     */
    public final boolean onChangeVmIsPremium(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 later drives the longsetDay text.
     */
    public final boolean onChangeVmActiveDays(androidx.lifecycle.MutableLiveData<java.lang.String> VmActiveDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 later drives the continueStreakDay text.
     */
    public final boolean onChangeVmContinueActiveDays(androidx.lifecycle.MutableLiveData<java.lang.String> VmContinueActiveDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 later drives mboundView18 visibility.
     */
    public final boolean onChangeVmUnreadMsg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUnreadMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 later drives saveMoneyLayout visibility.
     */
    public final boolean onChangeVmSaveMoneyLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSaveMoneyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask in one locked step means a change that arrives while the
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setVm runs meanwhile.
        StatsViewModel vm = this.vm;
        // Each local holds the value for one view group. A value is applied below only when the
        // same mask that computed it matches, so the default zeros and nulls never reach a view.
        int userInfoLayoutVisibility;
        int guestLayoutVisibility;
        int coinLayoutVisibility;
        int unreadMsgVisibility;
        String vmUserAccountGetValue;
        String vmUserNickNameGetValue;
        String vmTotalLearnTimeGetValue;
        int premiumCircleVisibility;
        int saveMoneyLayoutVisibility;
        int normalLayoutVisibility;
        String vmActiveDaysGetValue;
        String vmContinueActiveDaysGetValue;
        String vmPremiumDeadlineStrGetValue;
        String vmLongestActiveDaysGetValue;
        String vmAvatarPathGetValue;
        int cardLayoutVisibility;
        int vipVisibility;

        // The flag bits above 0x1ffff set below only mark which branch of a conditional was taken
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // 0x18001 is this value's own bit 0x1 plus the vm bit 0x8000 and the invalidate-all
            // bit 0x10000; every block below uses this pattern with its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData vmUserAccount = null;
                if (vm != null) {
                    vmUserAccount = vm.getUserAccount();
                }
                // Points observer slot 0 at the current LiveData, replacing any registration left
                // from an earlier vm; when vm is null, null is passed and the slot is cleared.
                updateLiveDataRegistration(0, vmUserAccount);
                // getValue is null until the LiveData is first set, and that null is passed on to
                // setText unchanged.
                vmUserAccountGetValue = vmUserAccount != null ? (String) vmUserAccount.getValue() : null;
            } else {
                vmUserAccountGetValue = null;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData vmAvatarPath = null;
                if (vm != null) {
                    vmAvatarPath = vm.getAvatarPath();
                }
                updateLiveDataRegistration(1, vmAvatarPath);
                vmAvatarPathGetValue = vmAvatarPath != null ? (String) vmAvatarPath.getValue() : null;
            } else {
                vmAvatarPathGetValue = null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData vmPremiumDeadlineStr = null;
                if (vm != null) {
                    vmPremiumDeadlineStr = vm.getPremiumDeadlineStr();
                }
                updateLiveDataRegistration(2, vmPremiumDeadlineStr);
                vmPremiumDeadlineStrGetValue = vmPremiumDeadlineStr != null ? (String) vmPremiumDeadlineStr.getValue() : null;
            } else {
                vmPremiumDeadlineStrGetValue = null;
            }
            // The masked value is kept because the same test is repeated just below for the branch
            // bits.
            long vmIsGuestFlags = dirtyFlags & 0x18008L;
            if (vmIsGuestFlags != 0) {
                LiveData vmIsGuest = null;
                if (vm != null) {
                    vmIsGuest = vm.getGuest();
                }
                updateLiveDataRegistration(3, vmIsGuest);
                // safeUnbox turns a null Boolean (no vm, no LiveData or no value yet) into false,
                // so in that case userInfoLayout becomes VISIBLE and guestLayout GONE.
                boolean vmIsGuestGetValue = ViewDataBinding.safeUnbox(vmIsGuest != null ? (Boolean) vmIsGuest.getValue() : null);
                boolean notVmIsGuest = !vmIsGuestGetValue;
                if (vmIsGuestFlags != 0) {
                    dirtyFlags |= notVmIsGuest ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    dirtyFlags |= vmIsGuestGetValue ? 16777216L : 8388608L;
                }
                // The two layouts are complementary: for either value, exactly one is VISIBLE and
                // the other GONE.
                userInfoLayoutVisibility = notVmIsGuest ? View.VISIBLE : View.GONE;
                guestLayoutVisibility = vmIsGuestGetValue ? View.VISIBLE : View.GONE;
            } else {
                guestLayoutVisibility = 0;
                userInfoLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData vmTotalLearnTime = null;
                if (vm != null) {
                    vmTotalLearnTime = vm.getTotalLearnTime();
                }
                updateLiveDataRegistration(4, vmTotalLearnTime);
                vmTotalLearnTimeGetValue = vmTotalLearnTime != null ? (String) vmTotalLearnTime.getValue() : null;
            } else {
                vmTotalLearnTimeGetValue = null;
            }
            long vmCoinMemberLayoutFlags = dirtyFlags & 0x18020L;
            if (vmCoinMemberLayoutFlags != 0) {
                LiveData vmCoinMemberLayout = null;
                if (vm != null) {
                    vmCoinMemberLayout = vm.getCoinMemberLayout();
                }
                updateLiveDataRegistration(5, vmCoinMemberLayout);
                // As with the guest flag, a missing value unboxes to false, which hides
                // coinLayout.
                boolean vmCoinMemberLayoutGetValue = ViewDataBinding.safeUnbox(vmCoinMemberLayout != null ? (Boolean) vmCoinMemberLayout.getValue() : null);
                if (vmCoinMemberLayoutFlags != 0) {
                    dirtyFlags |= vmCoinMemberLayoutGetValue ? 262144L : 131072L;
                }
                coinLayoutVisibility = vmCoinMemberLayoutGetValue ? View.VISIBLE : View.GONE;
            } else {
                coinLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData vmLongestActiveDays = null;
                if (vm != null) {
                    vmLongestActiveDays = vm.getLongestActiveDays();
                }
                updateLiveDataRegistration(6, vmLongestActiveDays);
                vmLongestActiveDaysGetValue = vmLongestActiveDays != null ? (String) vmLongestActiveDays.getValue() : null;
            } else {
                vmLongestActiveDaysGetValue = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData vmUserNickName = null;
                if (vm != null) {
                    vmUserNickName = vm.getUserNickName();
                }
                updateLiveDataRegistration(7, vmUserNickName);
                vmUserNickNameGetValue = vmUserNickName != null ? (String) vmUserNickName.getValue() : null;
            } else {
                vmUserNickNameGetValue = null;
            }
            long vmShowNormalLayoutFlags = dirtyFlags & 0x18100L;
            if (vmShowNormalLayoutFlags != 0) {
                LiveData vmShowNormalLayout = null;
                if (vm != null) {
                    vmShowNormalLayout = vm.getShowNormalLayout();
                }
                updateLiveDataRegistration(8, vmShowNormalLayout);
                // A missing value unboxes to false, so normalLayout is GONE until the LiveData
                // holds true.
                boolean vmShowNormalLayoutGetValue = ViewDataBinding.safeUnbox(vmShowNormalLayout != null ? (Boolean) vmShowNormalLayout.getValue() : null);
                if (vmShowNormalLayoutFlags != 0) {
                    dirtyFlags |= vmShowNormalLayoutGetValue ? 67108864L : 33554432L;
                }
                normalLayoutVisibility = vmShowNormalLayoutGetValue ? View.VISIBLE : View.GONE;
            } else {
                normalLayoutVisibility = 0;
            }
            long vmShowCardLayoutFlags = dirtyFlags & 0x18200L;
            if (vmShowCardLayoutFlags != 0) {
                LiveData vmShowCardLayout = null;
                if (vm != null) {
                    vmShowCardLayout = vm.getShowCardLayout();
                }
                updateLiveDataRegistration(9, vmShowCardLayout);
                // A missing value unboxes to false, which hides cardLayout.
                boolean vmShowCardLayoutGetValue = ViewDataBinding.safeUnbox(vmShowCardLayout != null ? (Boolean) vmShowCardLayout.getValue() : null);
                if (vmShowCardLayoutFlags != 0) {
                    dirtyFlags |= vmShowCardLayoutGetValue ? 268435456L : 134217728L;
                }
                cardLayoutVisibility = vmShowCardLayoutGetValue ? View.VISIBLE : View.GONE;
            } else {
                cardLayoutVisibility = 0;
            }
            long vmIsPremiumFlags = dirtyFlags & 0x18400L;
            if (vmIsPremiumFlags != 0) {
                LiveData vmIsPremium = null;
                if (vm != null) {
                    vmIsPremium = vm.getPremium();
                }
                updateLiveDataRegistration(10, vmIsPremium);
                // For example, true gives VISIBLE to premiumCircle, vipBg and vipIcon. False gives
                // GONE to vipBg and vipIcon but INVISIBLE to premiumCircle, which therefore still
                // keeps its layout space.
                boolean vmIsPremiumGetValue = ViewDataBinding.safeUnbox(vmIsPremium != null ? (Boolean) vmIsPremium.getValue() : null);
                if (vmIsPremiumFlags != 0) {
                    dirtyFlags |= vmIsPremiumGetValue ? 1074790400L : 537395200L;
                }
                vipVisibility = vmIsPremiumGetValue ? View.VISIBLE : View.GONE;
                premiumCircleVisibility = vmIsPremiumGetValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                vipVisibility = 0;
                premiumCircleVisibility = 0;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData vmActiveDays = null;
                if (vm != null) {
                    vmActiveDays = vm.getActiveDays();
                }
                updateLiveDataRegistration(11, vmActiveDays);
                vmActiveDaysGetValue = vmActiveDays != null ? (String) vmActiveDays.getValue() : null;
            } else {
                vmActiveDaysGetValue = null;
            }
            // 0x19000 is this value's bit 0x1000 plus the shared 0x18000 pair.
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData vmContinueActiveDays = null;
                if (vm != null) {
                    vmContinueActiveDays = vm.getContinueActiveDays();
                }
                updateLiveDataRegistration(12, vmContinueActiveDays);
                vmContinueActiveDaysGetValue = vmContinueActiveDays != null ? (String) vmContinueActiveDays.getValue() : null;
            } else {
                vmContinueActiveDaysGetValue = null;
            }
            // 0x1a000 is bit 0x2000 plus the shared 0x18000 pair.
            long vmUnreadMsgFlags = dirtyFlags & 0x1a000L;
            if (vmUnreadMsgFlags != 0) {
                LiveData vmUnreadMsg = null;
                if (vm != null) {
                    vmUnreadMsg = vm.getUnreadMsg();
                }
                updateLiveDataRegistration(13, vmUnreadMsg);
                // A missing value unboxes to false, which hides mboundView18.
                boolean vmUnreadMsgGetValue = ViewDataBinding.safeUnbox(vmUnreadMsg != null ? (Boolean) vmUnreadMsg.getValue() : null);
                if (vmUnreadMsgFlags != 0) {
                    dirtyFlags |= vmUnreadMsgGetValue ? 4194304L : 2097152L;
                }
                unreadMsgVisibility = vmUnreadMsgGetValue ? View.VISIBLE : View.GONE;
            } else {
                unreadMsgVisibility = 0;
            }
            // 0x1c000 is bit 0x4000 plus the shared 0x18000 pair.
            long vmSaveMoneyLayoutFlags = dirtyFlags & 0x1c000L;
            if (vmSaveMoneyLayoutFlags != 0) {
                LiveData vmSaveMoneyLayout = null;
                if (vm != null) {
                    vmSaveMoneyLayout = vm.getSaveMoneyLayout();
                }
                updateLiveDataRegistration(14, vmSaveMoneyLayout);
                // A missing value unboxes to false, which hides saveMoneyLayout.
                boolean vmSaveMoneyLayoutGetValue = ViewDataBinding.safeUnbox(vmSaveMoneyLayout != null ? (Boolean) vmSaveMoneyLayout.getValue() : null);
                if (vmSaveMoneyLayoutFlags != 0) {
                    dirtyFlags |= vmSaveMoneyLayoutGetValue ? 17179869184L : 8589934592L;
                }
                saveMoneyLayoutVisibility = vmSaveMoneyLayoutGetValue ? View.VISIBLE : View.GONE;
            } else {
                saveMoneyLayoutVisibility = 0;
            }
        } else {
            // Reached only when no bit in 0x1ffff is set; then no setter below runs, and these
            // values exist only so that every local is assigned.
            normalLayoutVisibility = 0;
            unreadMsgVisibility = 0;
            premiumCircleVisibility = 0;
            vipVisibility = 0;
            vmActiveDaysGetValue = null;
            cardLayoutVisibility = 0;
            vmLongestActiveDaysGetValue = null;
            guestLayoutVisibility = 0;
            userInfoLayoutVisibility = 0;
            coinLayoutVisibility = 0;
            vmAvatarPathGetValue = null;
            vmPremiumDeadlineStrGetValue = null;
            vmContinueActiveDaysGetValue = null;
            saveMoneyLayoutVisibility = 0;
            vmTotalLearnTimeGetValue = null;
            vmUserAccountGetValue = null;
            vmUserNickNameGetValue = null;
        }
        // Each view is written only when its own mask matches, so one LiveData change touches only
        // its views. For example, a pass with dirtyFlags 0x40 passes only this check and sets just
        // the activeDay text.
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.activeDay, vmLongestActiveDaysGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // bindAvatar is handed the path as read, which may be null.
            BindingAdapters.bindAvatar(this.avatar, vmAvatarPathGetValue);
        }
        // Uses the value from the showCardLayout block, which is GONE when that LiveData is false
        // or unset.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.cardLayout.setVisibility(cardLayoutVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.coinExpire, vmPremiumDeadlineStrGetValue);
        }
        // Uses the value from the coinMemberLayout block, guarded by the same bit 0x20.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.coinLayout.setVisibility(coinLayoutVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.continueStreakDay, vmContinueActiveDaysGetValue);
        }
        // Both layouts are written under the same bit, so they always switch in the same pass.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.guestLayout.setVisibility(guestLayoutVisibility);
            this.userInfoLayout.setVisibility(userInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.longsetDay, vmActiveDaysGetValue);
        }
        // Bit 0x2000 or a vm or full refresh shows or hides mboundView18 according to unreadMsg.
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.mboundView18.setVisibility(unreadMsgVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.normalLayout.setVisibility(normalLayoutVisibility);
        }
        // One premium flag sets three views; premiumCircle gets its own value because it uses
        // INVISIBLE rather than GONE.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.premiumCircle.setVisibility(premiumCircleVisibility);
            this.vipBg.setVisibility(vipVisibility);
            this.vipIcon.setVisibility(vipVisibility);
        }
        // Written only for bit 0x4000 or the shared vm and refresh bits.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.saveMoneyLayout.setVisibility(saveMoneyLayoutVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Bit 0x10 sets the totalLearnTime text, possibly to null.
            TextViewBindingAdapter.setText(this.totalLearnTime, vmTotalLearnTimeGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Bit 0x1 sets the userAccount text from the value read in the first block.
            TextViewBindingAdapter.setText(this.userAccount, vmUserAccountGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // Last writer in the pass: bit 0x80 sets the userNickname text, and after this the
            // pass ends with mDirtyFlags already cleared at its start.
            TextViewBindingAdapter.setText(this.userNickname, vmUserNickNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.userAccount
        flag 1 (0x2L): vm.avatarPath
        flag 2 (0x4L): vm.premiumDeadlineStr
        flag 3 (0x8L): vm.isGuest()
        flag 4 (0x10L): vm.totalLearnTime
        flag 5 (0x20L): vm.coinMemberLayout
        flag 6 (0x40L): vm.longestActiveDays
        flag 7 (0x80L): vm.userNickName
        flag 8 (0x100L): vm.showNormalLayout
        flag 9 (0x200L): vm.showCardLayout
        flag 10 (0x400L): vm.isPremium()
        flag 11 (0x800L): vm.activeDays
        flag 12 (0x1000L): vm.continueActiveDays
        flag 13 (0x2000L): vm.unreadMsg
        flag 14 (0x4000L): vm.saveMoneyLayout
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
    flag mapping end*/
}
