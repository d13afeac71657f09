/*
 * Binds a question screen whose RelativeLayout root holds an audio button, a SemiSquareButton, a
 * LessonButton, an image, a translation text and two flow layouts. It wires two variables: an
 * audio callback under id 2 and a LetterInputViewModel under id 33. Clicking the SemiSquareButton
 * calls the callback's onComplete. executeBindings observes the view model's buttonState LiveData
 * and passes its current ExerciseStep to BindingAdapters.bindQuestionButtonState for the
 * LessonButton. A new view model, a new LiveData value or a full invalidate each trigger that
 * update, while a new callback alone does not.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;

public class PracticeBinding extends PrivaDorQ209Binding implements com.dorsara.cn.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slot 0 is the root and slots 1 and 2 are the two buttons,
        // which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds.put(com.dorsara.cn.R.id.scroll_view, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.image, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.audioButton, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.split_layout, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.flow, 8);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PracticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PracticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0 is the buttonState LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[8]
            , (com.dorsara.cn.widget.RCImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        // These three views were located through binding tags, so their tags are cleared once they
        // are mapped.
        this.semiSquareButton.setTag(null);
        this.lessonButton.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorsara.cn.generated.callback.OnClickListener(this, 1);
        // The click listener has to exist before this call, because the first executeBindings
        // attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which is the only bit that reaches the setOnClickListener
                // step. The listener is therefore attached on the first bind and after each later
                // invalidateAll.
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
        // A value of the wrong type throws ClassCastException in the cast. Null passes and clears
        // the stored reference.
        if (2 == variableId) {
            setAudioCallback((app.talraria.ui.BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((lesson.viewmodel.LetterInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioCallback(@Nullable app.talraria.ui.BaseQuestionFragment.Callback AudioCallback) {
        this.audioCallback = AudioCallback;
        synchronized(this) {
            // Flag 1 lies outside the 0xd mask in executeBindings, so a new callback causes a
            // rebind pass that changes no view. The callback is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setQuestionVM(@Nullable lesson.viewmodel.LetterInputViewModel QuestionVM) {
        this.questionViewModel = QuestionVM;
        synchronized(this) {
            // Flag 2 lies inside the 0xd mask, so the next executeBindings re-reads buttonState
            // from the new view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, the buttonState LiveData from
                // executeBindings.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        // Setting flag 0 and returning true tells the base class that a rebind is needed. Any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so setters called during this pass set
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lesson.viewmodel.LetterInputViewModel questionVM = this.questionViewModel;
        androidx.lifecycle.LiveData<ExerciseStep> questionVMButtonState = null;
        ExerciseStep questionVMButtonStateGetValue = null;

        // 0xd is flags 0, 2 and 3 together. After setQuestionVM on a fresh binding the flags are
        // 0x8|0x4 = 0xc, and 0xc & 0xd = 0xc, so buttonState is read, registered and bound. After
        // setAudioCallback alone they are 0x2, and 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (questionVM != null) {
                // read questionVM.buttonState
                questionVMButtonState = questionVM.getButtonState();
            }
            // This runs even when buttonState is null, which drops observation of a previous view
            // model's LiveData. A non-null LiveData is observed as local field 0.
            updateLiveDataRegistration(0, questionVMButtonState);

            if (questionVMButtonState != null) {
                // read questionVM.buttonState.getValue()
                questionVMButtonStateGetValue = questionVMButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.semiSquareButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or an empty LiveData, the adapter receives null.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, questionVMButtonStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.talraria.ui.BaseQuestionFragment.Callback audioCallback = this.audioCallback;
        boolean audioCallbackJavaLangObjectNull = false;
        // A click does nothing while no callback is set. sourceId and the clicked view are not
        // checked.
        audioCallbackJavaLangObjectNull = (audioCallback) != (null);
        if (audioCallbackJavaLangObjectNull) {
            audioCallback.onComplete();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): audioCallback
        flag 2 (0x4L): questionVM
        flag 3 (0x8L): null
    flag mapping end*/
}
