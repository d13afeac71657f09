/*
 * Connects the layout_word_adapter_item views to five variables, but only the selection and
 * word-config values are pushed into the views. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies property listeners with its BR id and schedules a rebind. setVariable
 * routes a BR id to the matching setter and returns false for any other id. executeBindings takes
 * and clears the flags under the lock, then calls the shared BindingAdapters only for the groups
 * whose bits are set.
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
 * Binding for layout_word_adapter_item. Slot 0 is the root, which carries the tag
 * layout/layout_word_adapter_item_0; the other views are found by id, or by the tag binding_N (N
 * their slot) where the layout has no id for them. Variables: player, repo, res, select,
 * wordconfig; setting one schedules a rebind.
 */
public class WordAdapterItemBindingImpl extends WordAdapterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts these ids into slots 1 to 3, which the second constructor casts to
        // CardView, ConstraintLayout and AutoSizeWordLayout, so a view of another type there makes
        // the cast fail.
        sViewsWithIds.put(AppResources.id.item_cardview, 1);
        sViewsWithIds.put(AppResources.id.main_container, 2);
        sViewsWithIds.put(AppResources.id.word_layout, 3);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WordAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WordAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dorsara.cn.widget.AutoSizeWordLayout) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 5 (0x20) is the full-refresh bit and falls inside both masks in executeBindings,
            // so after invalidateAll every adapter runs, even with all variables null.
            mDirtyFlags = 0x20L;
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
        // A match is assumed at first; a value of the wrong type under a known id, such as 38 with
        // something that is not a PlaybackMode, throws ClassCastException in the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setPlayer((com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer) variable);
        }
        else if (35 == variableId) {
            setRepo((app.data.MediaPathConfig) variable);
        }
        else if (36 == variableId) {
            setRes((app.model6.ResourceFile) variable);
        }
        else if (38 == variableId) {
            setSelect((app.model6.PlaybackMode) variable);
        }
        else if (45 == variableId) {
            setWordconfig((app.model5.WordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer Player) {
        this.player = Player;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings takes, so a change made
            // while bindings run is not lost: it lands either in the current pass or in the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // requestRebind coalesces, so several setters called in a row lead to a single
        // executeBindings on the next frame.
        super.requestRebind();
    }

    @Override
    public void setRepo(@Nullable app.data.MediaPathConfig Repo) {
        this.repo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setRes(@Nullable app.model6.ResourceFile Res) {
        this.res = Res;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setSelect(@Nullable app.model6.PlaybackMode Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setWordconfig(@Nullable app.model5.WordViewModel Wordconfig) {
        this.mWordconfig = Wordconfig;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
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
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the adapters below all work from the same set
        // of values even if a setter runs meanwhile.
        com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer player = this.player;
        app.data.MediaPathConfig repo = this.repo;
        app.model6.ResourceFile res = this.res;
        app.model6.PlaybackMode select = this.mSelect;
        app.model5.WordViewModel wordconfig = this.mWordconfig;
        // As the fixed-height item (ItemWordSelectBinding) binds them: the selection colours the
        // card and the word, the word config fills the word layout.
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 is select (0x8) or full refresh (0x20). Example: after only setSelect,
            // dirtyFlags is 0x8; 0x8 & 0x28 = 0x8 runs this block, while 0x8 & 0x30 = 0 skips the
            // word-config one.
            BindingAdapters.bindCardBackgroundState(this.itemCardview, select);
            BindingAdapters.bindAutoWordLayoutState(this.wordLayout, select);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is wordconfig (0x10) or full refresh, and a null wordconfig is passed to
            // the adapter as it is.
            BindingAdapters.bindWordConfig(this.wordLayout, wordconfig);
        }
    }
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): repo
        flag 2 (0x4L): res
        flag 3 (0x8L): select
        flag 4 (0x10L): wordconfig
        flag 5 (0x20L): null
    flag mapping end*/
}
