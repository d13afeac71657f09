/*
 * Wires the mission-join layout's views into the fields of its superclass, with no variables and
 * no data expressions. The constructor gathers eighteen slots, clears the tags of the root and
 * three info views, and schedules one bind. executeBindings only takes and clears the dirty flags,
 * so a bind pass leaves the views untouched.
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
 * Binding for activity_gambling_mission_join. Slot 0 is the root, which carries the tag
 * layout/activity_gambling_mission_join_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them.
 */
public class GamblingMissionJoinBindingImpl extends GamblingMissionJoinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9, 10 and 11 have no entry here, so mapBindings finds those three frames by their
        // binding_N tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.coin_button_info_text, 1);
        sViewsWithIds.put(AppResources.id.disable_button, 2);
        sViewsWithIds.put(AppResources.id.disable_txt, 3);
        sViewsWithIds.put(AppResources.id.enable_button, 4);
        sViewsWithIds.put(AppResources.id.header, 5);
        sViewsWithIds.put(AppResources.id.info1, 6);
        sViewsWithIds.put(AppResources.id.info2, 7);
        sViewsWithIds.put(AppResources.id.info3, 8);
        sViewsWithIds.put(AppResources.id.join_button, 12);
        sViewsWithIds.put(AppResources.id.join_progress, 13);
        sViewsWithIds.put(AppResources.id.step1, 14);
        sViewsWithIds.put(AppResources.id.step2, 15);
        sViewsWithIds.put(AppResources.id.step3, 16);
        sViewsWithIds.put(AppResources.id.title, 17);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public GamblingMissionJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 covers slot 0, the fourteen id slots and the three tagged slots, which run up to
        // index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public GamblingMissionJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order 1 to 17, and each must match the view class found at that
        // slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dorsara.cn.widget.HeaderBar) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[12]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[13]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[14]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[15]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            );
        // Only these three views and the root have their tags cleared here; the views found by id
        // keep theirs.
        this.infoImage1.setTag(null);
        this.infoImage2.setTag(null);
        this.infoImage3.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, because the binding has no variables.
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
        // No variable id is accepted, so every call returns false and nothing is stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect of a pass; after it, hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
