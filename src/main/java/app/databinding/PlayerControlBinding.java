/*
 * Binds a player control layout: it looks up ten views by id, casts them and passes them, with the
 * RelativeLayout from slot 0, to the TtPlayControlBinding constructor. The root is scanned into
 * eleven slots. Then the parent class field rlPlayControl has its tag cleared, the binding is
 * recorded on the root and a first pass is requested. No variables are bound, so setVariable,
 * onFieldChange and executeBindings only keep the dirty flag consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public class PlayerControlBinding extends  TtPlayControlBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes =
null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.ll_progress_container, 1);
    sViewsWithIds.put(AppResources.id.tv_current_time, 2);
    sViewsWithIds.put(AppResources.id.seek_bar, 3);
    sViewsWithIds.put(AppResources.id.tv_total_time, 4);
    sViewsWithIds.put(AppResources.id.control_container, 5);
    sViewsWithIds.put(AppResources.id.play_list_icon, 6);
    sViewsWithIds.put(AppResources.id.iv_play, 7);
    sViewsWithIds.put(AppResources.id.iv_forward, 8);
    sViewsWithIds.put(AppResources.id.iv_backward, 9);
    sViewsWithIds.put(AppResources.id.speed_btn, 10);
}

    public PlayerControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 plus the ten ids mapped to 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // control_container from slot 5 comes first and seek_bar from slot 3 comes eighth. Any
        // edit to sViewsWithIds must keep these indexes in step.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (SeekBar) bindings[3]
            , (YSTextview) bindings[10]
            , (YSTextview) bindings[2]
            , (YSTextview) bindings[4]
            );
        this.rlPlayControl.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the local field count passed to the base is 0, so
        // a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
