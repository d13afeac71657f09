/*
 * Binds a card layout to a MatchItemState. The card gets its margins and minimum width and height,
 * the word layout gets a word view model, and the word layout also gets the Integer held in the
 * state's state LiveData. setState stores the state and sets its dirty bit. The two LiveData
 * fields inside the state are watched through observer slots 0 and 1, and a change on either
 * arrives in onFieldChange and sets its own bit. executeBindings then takes a snapshot of the
 * bits, re-reads only the branches whose masks match, and passes the values to BindingAdapters.
 * The audioplay button is captured but not bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import app.model5.CellLayout;
import app.model5.WordViewModel;

public class AudioWordBindingImpl extends MatchingItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id fills slot 2 of the bindings array. mapBindings fills slots 0 and
        // 1 from the layout's tagged views, which is why it is asked for 3 slots.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.audioplay, 2);
    }

    public AudioWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of three views, ordered
        // by sViewsWithIds and by the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AudioWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes, matching the two cases in
        // onFieldChange. Slot 0 is the root CardView and slot 1 is the word layout.
        super(bindingComponent, root, 2
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorsara.cn.widget.AutoSizeWordLayout) bindings[1]
            );
        // The card and word layout tags were needed only to find those views, so they are cleared.
        // setRootTag then ties this binding to the root, and invalidateAll schedules the first
        // full bind.
        this.card.setTag(null);
        this.wordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is assigned, not ORed, which replaces the
                // all-ones start value. Both masks in executeBindings (0xd and 0xe) contain 0x8,
                // so both branches run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. For any other id nothing is stored and false is
        // returned. A value that is not a MatchItemState throws ClassCastException at the cast.
        if (39 == variableId) {
            setState((com.dorsara.cn.widget.MatchingItemView.MatchItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.dorsara.cn.widget.MatchingItemView.MatchItemState State) {
        // The field is written outside the lock. Bit 0x4 is in both 0xd and 0xe, so a new state
        // makes both branches re-read.
        this.mState = State;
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
                // These slot numbers match the updateLiveDataRegistration calls: 0 is state.state
                // and 1 is state.model.
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onModelChanged((androidx.lifecycle.MutableLiveData<CellLayout>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<Integer> State, int fieldId) {
        // Returning true asks for a rebind. Any other field id is ignored and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(androidx.lifecycle.MutableLiveData<CellLayout> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copying and clearing the flags in one locked step keeps a bit that another thread
            // sets during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateState = null;
        androidx.lifecycle.MutableLiveData<CellLayout> stateModel = null;
        com.dorsara.cn.widget.MatchingItemView.MatchItemState state = this.mState;
        WordViewModel stateModelValueWordVM = null;
        int stateModelValueMinWidth = 0;
        int stateModelValueMinHeight = 0;
        java.lang.Integer stateStateValue = null;
        CellLayout stateModelValue = null;
        java.util.List<java.lang.Integer> stateModelValueMargins = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers state.state, state and full rebind. Example: if only the model
            // LiveData fires, dirtyFlags is 0x2. 0x2 & 0xd is 0, so this branch is skipped. 0x2 &
            // 0xe is 0x2, so only the model branch and its four adapters run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.state
                        stateState = state.getState();
                    }
                    // This call also runs when stateState is null, so slot 0 always follows the
                    // current state. With a null state, bindMatchStateText receives null.
                    updateLiveDataRegistration(0, stateState);


                    if (stateState != null) {
                        // read state.state.getValue()
                        stateStateValue = stateState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read state.model
                        stateModel = state.getModel();
                    }
                    // Slot 1 follows the model LiveData the same way. If the state, the LiveData
                    // or its value is null, the adapters below get null margins, a null word view
                    // model, and 0 for minimum width and height.
                    updateLiveDataRegistration(1, stateModel);


                    if (stateModel != null) {
                        // read state.model.getValue()
                        stateModelValue = stateModel.getValue();
                    }


                    if (stateModelValue != null) {
                        // read state.model.getValue().getWordVM()
                        stateModelValueWordVM = stateModelValue.getWordVM();
                        // read state.model.getValue().getMinWidth()
                        stateModelValueMinWidth = stateModelValue.getMinWidth();
                        // read state.model.getValue().getMinHeight()
                        stateModelValueMinHeight = stateModelValue.getMinHeight();
                        // read state.model.getValue().getMargins()
                        stateModelValueMargins = stateModelValue.getMargins();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All four adapters share mask 0xe, so they always run together, even when only one
            // model value changed.
            BindingAdapters.bindMargins(this.card, stateModelValueMargins);
            BindingAdapters.bindMinWidth(this.card, stateModelValueMinWidth);
            BindingAdapters.bindMinHeight(this.card, stateModelValueMinHeight);
            BindingAdapters.bindWordConfig(this.wordLayout, stateModelValueWordVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindMatchStateText(this.wordLayout, stateStateValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.state
        flag 1 (0x2L): state.model
        flag 2 (0x4L): state
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
