/*
 * Binds a three-view option item: a root layout, a card and a text. Setters store a variable, set
 * its dirty bit and request a rebind. executeBindings then copies and clears the bits under the
 * lock and updates only the views whose bits were set. setVariable routes ids 38, 36, 32 and 29 to
 * the four setters. Only select and option reach views: select goes to two BindingAdapters helpers
 * for the card and the text, and option becomes the text content. res and player are stored but
 * never read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;

public class ChoiceItemBinding extends KanaOptionsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the three views are found through their binding tags rather than through ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public ChoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, the card at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass, which keeps it in its text field.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        // text is the superclass field set from slot 2 just above, so it is already assigned at
        // this point.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-variables bit. It matches both masks in executeBindings, so the
                // first pass sets the card state, the text colour and the text.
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
        // Ids are the library's BR constants. Any other id returns false, telling the caller this
        // binding does not declare that variable.
        if (38 == variableId) {
            setSelect((PlaybackMode) variable);
        }
        else if (36 == variableId) {
            setRes((ResourceFile) variable);
        }
        else if (32 == variableId) {
            setPlayer((com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer) variable);
        }
        else if (29 == variableId) {
            setOption((java.lang.String) variable);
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
            // Marks select only. A pass then sees 0x1, which matches mask 0x11 but not 0x18, so
            // only the card background and text colour are refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 38, the same id setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setRes(@Nullable ResourceFile Res) {
        // Stores the reference only. No bit is set and no rebind is requested.
        this.res = Res;
    }
    @Override
    public void setPlayer(@Nullable com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer Player) {
        // Same as setRes: the player is kept without marking any bit.
        this.player = Player;
    }
    @Override
    public void setOption(@Nullable String Option) {
        this.mOption = Option;
        synchronized(this) {
            // 0x8 matches mask 0x18 alone, so the next pass resets only the text content.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A value set after the copy has its own bit set for the
        // next pass.
        PlaybackMode select = this.mSelect;
        java.lang.String option = this.mOption;

        // 0x11 is the select bit 0x1 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.bindCardBackgroundState(this.cardView, select);
            BindingAdapters.bindTextColorState(this.text, select);
        }
        // 0x18 is the option bit 0x8 plus 0x10. A null option is passed to setText as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, option);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 3 (0x8L): option
        flag 4 (0x10L): null
    flag mapping end*/
}
