/*
 * Concrete binding for a matching-answer card: a CardView root, two YSTextview labels and an
 * AutoSizeWordLayout, driven by two MatchItemState variables, state and trans. Setters record a
 * dirty bit and request a rebind. executeBindings then reads each state's LiveData, registers
 * observers on them in local slots 0 to 2, and pushes margins, word config and text to the views
 * through BindingAdapters. LiveData updates come back through onFieldChange, which sets the
 * matching dirty bit, so only the affected views are refreshed on the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model5.CellLayout;

public class MissionCardBindingImpl extends LayoutMatchingAnswerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public MissionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views are found by binding tags alone, since no id map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MissionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.AutoSizeWordLayout) bindings[2]
            );
        this.cardView.setTag(null);
        this.textPureLayout.setTag(null);
        this.transLayout.setTag(null);
        this.wordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, and every mask in executeBindings includes it, so a full
                // invalidation reruns every block.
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
        // Ids 39 and 43 are the ones setState and setTrans pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (39 == variableId) {
            setState((com.dorsara.cn.widget.MatchingItemView.MatchItemState) variable);
        }
        else if (43 == variableId) {
            setTrans((com.dorsara.cn.widget.MatchingItemView.MatchItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.dorsara.cn.widget.MatchingItemView.MatchItemState State) {
                // The view is not touched here; executeBindings applies the new state on the next
                // pass.
                this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTrans(@Nullable com.dorsara.cn.widget.MatchingItemView.MatchItemState Trans) {
                this.trans = Trans;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // state.model, 1 for state.text and 2 for trans.text.
        switch (localFieldId) {
            case 0 :
                return onStateModelChanged((androidx.lifecycle.MutableLiveData<CellLayout>) object, fieldId);
            case 1 :
                return onStateTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTransTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onStateModelChanged(androidx.lifecycle.MutableLiveData<CellLayout> StateModel, int fieldId) {
        // A LiveData change reports BR._all; returning true tells the base that a rebind is
        // needed.
        if (fieldId == com.dorsara.cn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StateText, int fieldId) {
        if (fieldId == com.dorsara.cn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTransTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TransText, int fieldId) {
        if (fieldId == com.dorsara.cn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTextGet = null;
        // The variables are read once so the whole pass works on the same objects.
        com.dorsara.cn.widget.MatchingItemView.MatchItemState state = this.state;
        CellLayout value = null;
        java.util.List<java.lang.Integer> valuesMargins = null;
        androidx.lifecycle.LiveData<? extends java.lang.String> transText = null;
        app.model5.WordViewModel valuesWordVM = null;
        androidx.lifecycle.LiveData<CellLayout> stateModel = null;
        java.lang.String transTextGet = null;
        com.dorsara.cn.widget.MatchingItemView.MatchItemState trans = this.trans;
        androidx.lifecycle.LiveData<? extends java.lang.String> stateText = null;

        // 0x2b combines 0x20, 0x8, 0x2 and 0x1: everything that depends on state.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x29 drops the state.text bit. For example, a state.text change alone leaves 0x2,
            // which passes 0x2b but not 0x29, so the model, margins and word config are neither
            // reread nor rebound.
            if ((dirtyFlags & 0x29L) != 0) {

                if (state != null) {
                    // read state.model
                    stateModel = state.getModel();
                }
                // Re-registering on each pass moves the observer to the current state's model
                // LiveData, and it runs even when state or its model is null.
                updateLiveDataRegistration(0, stateModel);

                if (stateModel != null) {
                    // read state.model.getValue()
                    value = stateModel.getValue();
                }

                if (value != null) {
                    // read state.model.getValue().wordVM
                    valuesWordVM = value.getWordVM();
                    // read state.model.getValue().margins
                    valuesMargins = value.getMargins();
                }
            }
            // 0x2a drops the model bit, so a model change alone (0x1) skips the text reread.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (state != null) {
                    // read state.text
                    stateText = state.getText();
                }
                updateLiveDataRegistration(1, stateText);
                if (stateText != null) {
                    // read state.text.getValue()
                    stateTextGet = stateText.getValue();
                }
            }
        }
        // 0x34 combines 0x20, 0x10 and 0x4. setTrans leaves 0x10, which misses 0x2b, so only trans
        // text is reread and only transLayout is rebound.
        if ((dirtyFlags & 0x34L) != 0) {

                if (trans != null) {
                    // read trans.text
                    transText = trans.getText();
                }
                updateLiveDataRegistration(2, transText);
                if (transText != null) {
                    // read trans.text.getValue()
                    transTextGet = transText.getValue();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Margins and word config are null here when state, its model or the model's value is
            // null.
            BindingAdapters.bindMargins(this.cardView, valuesMargins);
            BindingAdapters.bindWordConfig(this.wordLayout, valuesWordVM);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.bindMatchText(this.textPureLayout, stateTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindMatchText(this.transLayout, transTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.model
        flag 1 (0x2L): state.text
        flag 2 (0x4L): trans.text
        flag 3 (0x8L): state
        flag 4 (0x10L): trans
        flag 5 (0x20L): null
    flag mapping end*/
}
