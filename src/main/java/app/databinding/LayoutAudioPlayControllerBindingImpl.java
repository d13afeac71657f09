/*
 * Maps the views of one layout, the root plus thirteen more, onto typed fields and binds no data
 * to them. mapBindings fills a 14-slot array by id, the second constructor casts each slot, and
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag guarded by the
 * instance lock.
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
 * Binding for layout_audio_play_controller. Slot 0 is the root, which carries the tag
 * layout/layout_audio_play_controller_0; the other views are found by id, or by the tag binding_N
 * (N their slot) where the layout has no id for them.
 */
public class LayoutAudioPlayControllerBindingImpl extends LayoutAudioPlayControllerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 all have an id here, so no view relies on a binding_N tag; a mapped id absent
     * from the inflated tree leaves a null slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.container_back, 1);
        sViewsWithIds.put(AppResources.id.iv_backward, 2);
        sViewsWithIds.put(AppResources.id.iv_forward, 3);
        sViewsWithIds.put(AppResources.id.iv_play, 4);
        sViewsWithIds.put(AppResources.id.ll_progress_container, 5);
        sViewsWithIds.put(AppResources.id.replay, 6);
        sViewsWithIds.put(AppResources.id.rl_control_container, 7);
        sViewsWithIds.put(AppResources.id.rl_play_control, 8);
        sViewsWithIds.put(AppResources.id.seek_bar, 9);
        sViewsWithIds.put(AppResources.id.speed_btn, 10);
        sViewsWithIds.put(AppResources.id.step, 11);
        sViewsWithIds.put(AppResources.id.tv_current_time, 12);
        sViewsWithIds.put(AppResources.id.tv_total_time, 13);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAudioPlayControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Casts must line up with sViewsWithIds: slot 9, for instance, must hold an AppCompatSeekBar,
     * or ClassCastException is thrown.
     */
    public LayoutAudioPlayControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the observed-field count, so onFieldChange is never given a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (android.view.View) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            );
        // Clears the root's layout tag, which mapBindings has already read, before setRootTag
        // stores this binding there.
        root.setTag(null);
        setRootTag(root);
        // Starts the binding with flag 0x1 set and a rebind requested.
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
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings
        // on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false.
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
        // Reads and zeroes the flags together; nothing more happens, since no expressions are
        // bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
