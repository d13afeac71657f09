/*
 * Binds the meta picture adapter item, whose only child is a KoMetaPicView in slot 1, and carries
 * two variables: a player and a resource file. Each setter stores its value, sets its own dirty
 * bit and announces the change before it requests a rebind. setVariable routes ids 32 and 36 to
 * these setters. executeBindings takes and clears the bits that have built up, then reads both
 * variables.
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
 * Binding for ko_meta_pic_adapter_item. Slot 0 is the root, which carries the tag
 * layout/ko_meta_pic_adapter_item_0; the other views are found by id, or by the tag binding_N (N
 * their slot) where the layout has no id for them. Variables: player, res; setting one schedules a
 * rebind.
 */
public class KoMetaPicAdapterItemBindingImpl extends KoMetaPicAdapterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.meta_view, 1);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public KoMetaPicAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the meta view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public KoMetaPicAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.language.ko.KoMetaPicView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the layout-wide flag. Setting it alone drops any pending player or res bits;
            // for example, 0x3 becomes 0x4.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids are matched as literals: 32 selects the player and 36 the resource file. Any other
        // id returns false, so the caller knows it is not used here. A value of the wrong type
        // throws ClassCastException.
        if (32 == variableId) {
            setPlayer((com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer) variable);
        }
        else if (36 == variableId) {
            setRes((app.model6.ResourceFile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // OR keeps the bits set by other setters, so setting res (0x2) after the player leaves
            // 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 32 learn of the new player before the rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setRes(@Nullable app.model6.ResourceFile Res) {
        this.mRes = Res;
        synchronized(this) {
            // Bit 0x2 marks res and is combined with earlier bits rather than replacing them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After setPlayer and setRes, dirtyFlags holds 0x3 here while the field drops to 0, so
            // a later setter starts a fresh set of bits.
            mDirtyFlags = 0;
        }
        com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer player = this.mPlayer;
        app.model6.ResourceFile res = this.mRes;
    }
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): res
        flag 2 (0x4L): null
    flag mapping end*/
}
