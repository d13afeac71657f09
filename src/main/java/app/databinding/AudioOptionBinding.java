/*
 * Binds an answer-option layout (a root ConstraintLayout, a CardView and the inherited text view)
 * to a selection state and an option string. Of the four variables setVariable accepts, only
 * select and option set dirty bits and request a rebind; res and player are just stored. Setters
 * and invalidateAll add bits to mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits in one step, then pushes the selection to the card background and text colour
 * and the string to the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;
import com.dorsara.cn.widget.YSTextview;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;

public class AudioOptionBinding extends KanaOptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;

    /**
     * Bits used here: 0x1 select, 0x8 option, 0x10 full invalidation. The initial -1 marks every
     * bit dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public AudioOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array (0 root layout, 1 card, 2 text). With sViewsWithIds
        // null, every slot is found through the views' binding tags rather than by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AudioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YSTextview) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that located this view during mapping, so it is not left on the view.
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Schedules the first bind with everything dirty, so the views show the initial null state
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Any id other than these four sets nothing and returns false, which tells the caller this
        // layout has no such variable.
        if (38 == variableId) {
            setSelect((PlaybackMode) variable);
        }
        else if (36 == variableId) {
            setRes((ResourceFile) variable);
        }
        else if (32 == variableId) {
            setPlayer((LifeCycleObserverableAudioPlayer) variable);
        }
        else if (29 == variableId) {
            setOption((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable PlaybackMode Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setRes(@Nullable ResourceFile Res) {
        // No dirty bit and no rebind request, so changing res or player alone never refreshes the
        // views.
        this.res = Res;
    }
    @Override
    public void setPlayer(@Nullable LifeCycleObserverableAudioPlayer Player) {
        this.player = Player;
    }
    @Override
    public void setOption(@Nullable String Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackMode select = this.mSelect;
        String option = this.mOption;

        // 0x11 is select (0x1) or full invalidation (0x10). After only setSelect, dirtyFlags is
        // 0x1, so this block runs and the text block (mask 0x18) is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.bindCardBackgroundState(this.cardView, select);
            BindingAdapters.bindTextColorState(this.text, select);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs for option (0x8) or full invalidation (0x10); a null option is passed through
            // to the adapter as is.
            TextViewBindingAdapter.setText(this.text, option);
        }
    }
}
