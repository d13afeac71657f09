/*
 * Binds a streak detail screen with a FrameLayout root to twenty-one views found by id:
 * backgrounds, icons, text views, a progress bar, a header bar, two function buttons and plain
 * views. No variables or LiveData are bound. The constructors resolve every view and pass it to
 * the superclass, then set one dirty flag. executeBindings only clears that flag, because nothing
 * is computed from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class StreakDetailBindingImpl extends StreakDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 21 follow the order of the puts, and slot 0 is the root, so mapBindings is sized
     * 22. Inserting an id in the middle shifts every later slot, and the casts in the
     * three-argument constructor must be renumbered to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.generate_bg, 3);
        sViewsWithIds.put(R.id.calendar_icon, 4);
        sViewsWithIds.put(R.id.cur_daily_state, 5);
        sViewsWithIds.put(R.id.today_earned_xp, 6);
        sViewsWithIds.put(R.id.sub_1, 7);
        sViewsWithIds.put(R.id.sub_2, 8);
        sViewsWithIds.put(R.id.streak_fire_icon, 9);
        sViewsWithIds.put(R.id.streak_title, 10);
        sViewsWithIds.put(R.id.sheild_info, 11);
        sViewsWithIds.put(R.id.sheild_icon, 12);
        sViewsWithIds.put(R.id.sheild_delegate, 13);
        sViewsWithIds.put(R.id.cur_streak_day_progress_title, 14);
        sViewsWithIds.put(R.id.streak_days_progress, 15);
        sViewsWithIds.put(R.id.crown_icon, 16);
        sViewsWithIds.put(R.id.streak_reward_content, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.step, 19);
        sViewsWithIds.put(R.id.calendar_btn, 20);
        sViewsWithIds.put(R.id.share_btn, 21);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public StreakDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public StreakDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // slot 2 (the gradient background) comes first and slot 20 (the calendar button) second.
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (com.dorsara.cn.widget.FunctionButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.GeneralBackground2) bindings[3]
            , (com.dorsara.cn.widget.HeaderBar) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.FunctionButton) bindings[21]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (android.view.View) bindings[19]
            , (com.dorsara.cn.widget.RCProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and setRootTag then links the root view to this binding, so
        // the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with just 0x1 and schedules a
        // rebind.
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
            // Every variable id is reported as set although no field receives the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no data to read, a rebind only resets mDirtyFlags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
