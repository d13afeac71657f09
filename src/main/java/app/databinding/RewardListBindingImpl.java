/*
 * Connects the reward list layout's ten id-bearing views to typed fields, from a button and an
 * animation view to an income list, and keeps a rebind cycle that binds no variables. The
 * one-argument constructor builds an eleven-slot array through mapBindings and hands it to the
 * second constructor, which casts each slot in order. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for activity_reward_list. Slot 0 is the root, which carries the tag
 * layout/activity_reward_list_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them.
 */
public class RewardListBindingImpl extends RewardListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 10 with no gaps, so every non-root view is located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.button, 1);
        sViewsWithIds.put(AppResources.id.coin_btn, 2);
        sViewsWithIds.put(AppResources.id.info_layout, 3);
        sViewsWithIds.put(AppResources.id.lottie_view, 4);
        sViewsWithIds.put(AppResources.id.nest_scroll_view, 5);
        sViewsWithIds.put(AppResources.id.normal_lesson_bg, 6);
        sViewsWithIds.put(AppResources.id.stepp, 7);
        sViewsWithIds.put(AppResources.id.title, 8);
        sViewsWithIds.put(AppResources.id.top_step, 9);
        sViewsWithIds.put(AppResources.id.xp_display, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RewardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are one for the root plus one for each of the ten id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.ui.common.IncomeListView) bindings[10]
            );
        // Clears the root's layout tag before setRootTag associates this binding with the view.
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass; until that pass runs, hasPendingBindings
        // returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout defines no variables, so the result is always false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a second executeBindings call, with
        // nothing new set in between, sees zero flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
