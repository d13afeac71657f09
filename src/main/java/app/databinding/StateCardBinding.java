/*
 * Binds a matching-item card to a MatchItemState variable, whose state and text LiveData drive the
 * card's wordLayout through BindingAdapters. setState or a LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-registers
 * observers on the current LiveData, and calls only the adapters whose inputs changed. Both views
 * come from layout tags, so the id table is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.widget.MatchingItemView;

public class StateCardBinding extends MatchingBigTextItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StateCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the CardView root at 0 and the word text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public StateCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: slot 0 for the state LiveData and slot 1 for the
        // text LiveData, matching onFieldChange's cases.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.card.setTag(null);
        this.wordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which falls inside both the 0xd and 0xe masks, so
                // the first executeBindings reads both LiveData values and calls both adapters.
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
        // 39 is the variable id this layout uses for state. Any other id leaves the binding
        // unchanged and returns false.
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
        // notifyPropertyChanged lets observers of this binding see the new variable, and the 0x4
        // bit makes the next executeBindings re-read both LiveData fields from it.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id tells which LiveData fired. The unchecked casts rely on
                // executeBindings registering slot 0 with the Integer state and slot 1 with the
                // String text.
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onStateTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> State, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData's value as a whole changed, and only that case marks
            // the binding dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStateTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means that bits set by a change
            // during the bind go into a fresh cycle instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer stateGetValue = null;
        java.lang.String stateTextGetValue = null;
        com.dorsara.cn.widget.MatchingItemView.MatchItemState state = this.state;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> state1State = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> state1StateText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers state.state, state and invalidate-all. For example, when only the text
            // LiveData fires, the flags are 0x2 and 0x2 & 0xd is 0, so this block and the state
            // adapter are skipped, while 0x2 & 0xe runs the text path.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.state
                        state1State = state.getState();
                    }
                    // Re-registers slot 0 on the current LiveData, which may be a new object after
                    // setState. With a null state it receives null.
                    updateLiveDataRegistration(0, state1State);


                if (state1State != null) {
                    // read androidx.lifecycle.MutableLiveData<java.lang.Integer>.getValue()
                    stateGetValue = state1State.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read state.text
                        state1StateText = state.getText();
                    }
                    updateLiveDataRegistration(1, state1StateText);


                if (state1StateText != null) {
                    // read androidx.lifecycle.MutableLiveData<java.lang.String>.getValue()
                    stateTextGetValue = state1StateText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when state or its LiveData is null, or when the LiveData holds no
            // value.
            BindingAdapters.bindMatchStateTrans(this.wordLayout, stateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.bindMatchText(this.wordLayout, stateTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.state
        flag 1 (0x2L): state.text
        flag 2 (0x4L): state
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
