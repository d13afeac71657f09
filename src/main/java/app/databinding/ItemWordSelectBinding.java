/*
 * Binds a word item whose ConstraintLayout root holds a CardView and an AutoSizeWordLayout, and
 * redraws them from two bound variables. setVariable routes values by id to setters, and setSelect
 * and setWordconfig each set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and calls the BindingAdapters methods whose bits are set. The
 * player, resource and repo setters only store their values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.data.MediaPathConfig;
import app.model5.WordViewModel;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;

public class ItemWordSelectBinding extends WordAdapterFixheightItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map because all three views are found through their binding tags, with
        // the root in slot 0.
        sViewsWithIds = null;
    }

    public ItemWordSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWordSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.AutoSizeWordLayout) bindings[2]
            );
        this.itemCardview.setTag(null);
        this.mainContainer.setTag(null);
        this.wordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, chosen so that both executeBindings masks, 0x21
                // and 0x22, include it and a full rebind runs every adapter.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids with no matching branch return false, so the caller knows this binding has no
            // such variable. Ids 32, 35 and 36 are stored but never set a dirty bit.
            if (32 == variableId) {
                setPlayer((com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer) variable);
            }
            else if (36 == variableId) {
                setRes((ResourceFile) variable);
            }
            else if (35 == variableId) {
                setRepo((MediaPathConfig) variable);
            }
            else if (38 == variableId) {
                setSelect((PlaybackMode) variable);
            }
            else if (45 == variableId) {
                setWordconfig((WordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer Player) {
        this.mPlayer = Player;
    }
    @Override
    public void setRes(@Nullable ResourceFile Res) {
        this.mRes = Res;
    }
    @Override
    public void setRepo(@Nullable MediaPathConfig Repo) {
        this.mRepo = Repo;
    }
    @Override
    public void setSelect(@Nullable PlaybackMode Select) {
        // Setting a new mode marks only bit 0x1, so the next executeBindings reruns the card and
        // layout state adapters but not bindWordConfig.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setWordconfig(@Nullable WordViewModel Wordconfig) {
        this.mWordconfig = Wordconfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags under the lock, so a setter that runs during the view
            // updates sets a fresh bit that is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackMode select = mSelect;
        WordViewModel wordconfig = mWordconfig;
        // Example: after only setSelect the flags are 0x1. Since 0x1 & 0x21 is nonzero, both state
        // adapters run, while 0x1 & 0x22 is zero, so the word config is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.bindCardBackgroundState(this.itemCardview, select);
            BindingAdapters.bindAutoWordLayoutState(this.wordLayout, select);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.bindWordConfig(this.wordLayout, wordconfig);
        }
    }
    // dirty flag bits: 0x1 select, 0x2 wordconfig, 0x20 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
