/*
 * Holds the views of a mission screen layout rooted in a RelativeLayout and binds no data to them.
 * mapBindings fills a fourteen-slot array from the ids in viewIdMap. The array constructor casts
 * slots 1 to 13 to their widget types, hands them to the superclass in its own parameter order and
 * keeps slot 0 as rootLayout. After that, the only state is dirtyFlags. invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.DailyMissionProgressView;
import com.dorsara.cn.ui.challenge.view.ClaimAnimationView;
import com.dorsara.cn.ui.challenge.view.GamblingMissionView;
import com.dorsara.cn.ui.challenge.view.MissionCountDownView;
import com.dorsara.cn.ui.challenge.view.RewardListView;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public class DailyMissionBinding extends MissionSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 13 come from these ids, and the 14 passed to mapBindings adds slot 0 for the
        // root. Renumbering an entry here means changing the matching bindings index in the array
        // constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.daily_mission_card, 2);
        viewIdMap.put(AppResources.id.daily_card_layout, 3);
        viewIdMap.put(AppResources.id.daily_mission_title, 4);
        viewIdMap.put(AppResources.id.daily_count_down_layout, 5);
        viewIdMap.put(AppResources.id.count_down_view, 6);
        viewIdMap.put(AppResources.id.task_1, 7);
        viewIdMap.put(AppResources.id.task_2, 8);
        viewIdMap.put(AppResources.id.task_3, 9);
        viewIdMap.put(AppResources.id.gambling_mission_card, 10);
        viewIdMap.put(AppResources.id.progress, 11);
        viewIdMap.put(AppResources.id.reawad_list, 12);
        viewIdMap.put(AppResources.id.animation, 13);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit 1 marks a pending full rebind. The initial -1 is overwritten by invalidateAll before the
     * constructor returns.
     */
    public long dirtyFlags = -1L;

    public DailyMissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 14, includes, viewIdMap));
    }

    public DailyMissionBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The arguments follow the superclass signature, not slot order. For example, slot 13
        // (animation) comes first and slots 7, 8 and 9 (task_1 to task_3) come last, each cast to
        // DailyMissionProgressView. A wrong index or type here fails with ClassCastException
        // during inflation.
        super(bindingComponent, root, 0, (ClaimAnimationView) bindings[13],
                (MissionCountDownView) bindings[6], (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[5], (DorsaRaCardView) bindings[2]
                , (YSTextview) bindings[4], (GamblingMissionView) bindings[10]
                , (HeaderBar) bindings[1], (YSProgressBar) bindings[11]
                , (RewardListView) bindings[12], (DailyMissionProgressView) bindings[7]
                , (DailyMissionProgressView) bindings[8], (DailyMissionProgressView) bindings[9]
        );
        // Slot 0 is the layout root. Its tag is cleared and the root is then marked as owned by
        // this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // With the single bit set, hasPendingBindings returns true until the next
            // executeBindings.
            dirtyFlags = 1L;
        }
        // Calls (or schedules calls) pending bindings to execute. If a ViewDataBinding is not attached
        // to a window, it will change the variables but not update the UI immediately. When View.OnAttachStateChangeListener
        // is called, the ViewDataBinding will execute the pending bindings. The onRebind
        // callback must be registered by using addOnRebindCallback.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes data here, so the pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered (the superclass was given 0), so a change is never turned into
        // a rebind.
        return false;
    }
}
