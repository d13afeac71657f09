/*
 * Binds a MatchItemState to a CardView root and a YSTextview, feeding the state's integer LiveData
 * to bindMatchStateTrans and its string LiveData to bindMatchText. setState marks bit 2, an
 * emitting LiveData marks bit 0 or 1 via onFieldChange, and invalidateAll marks bit 3.
 * executeBindings takes and clears the flags, re-reads only the values whose bits are set,
 * re-registers observers and calls the adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.widget.MatchingItemView;
import com.dorsara.cn.widget.YSTextview;

public class StateCardBinding2 extends MatchingTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = null;
    }

    public StateCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }
    public StateCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for state.state and id 1 for
        // state.text, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (YSTextview) bindings[1]
            );
        this.card.setTag(null);
        this.wordLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone forces a full rebind because both masks used in executeBindings, 0xd
                // and 0xe, contain it.
                mDirtyFlags = 0x8L;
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
        // Only id 39 is recognised; any other id leaves the binding untouched and returns false.
        if (39 == variableId) {
            setState((MatchingItemView.MatchItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable MatchingItemView.MatchItemState State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> State, int fieldId) {
        // The LiveData registration reports a new value with fieldId 0. Returning true makes the
        // caller schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-bind sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsara.cn.widget.MatchingItemView.MatchItemState state = this.state;
        LiveData<java.lang.Integer> stateState = null;
        java.lang.Integer stateGetValue = null;
        LiveData<java.lang.String> stateText = null;
        java.lang.String stateTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3. For example, if only text emits, flags are 0x2 and 0x2 &
            // 0xd is 0, so this branch and bindMatchStateTrans are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    // read state.state
                    stateState = state.getState();
                }
                // Runs even when stateState is null, so the observer on a replaced state's
                // LiveData is dropped.
                updateLiveDataRegistration(0, stateState);
                if (stateState != null) {
                    // read state.state.getValue()
                    stateGetValue = stateState.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3; a new state (0x4) passes both masks, so both values are
            // re-read.
            if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    // read state.text
                    stateText = state.getText();
                }
                updateLiveDataRegistration(1, stateText);
                if (stateText != null) {
                    // read state.text.getValue()
                    stateTextGetValue = stateText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // stateGetValue stays null when state or its LiveData is null, and that null is what
            // the adapter receives.
            BindingAdapters.bindMatchStateTrans(this.wordLayout, stateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindMatchText(this.wordLayout, stateTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.state
        flag 1 (0x2L): state.text
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
