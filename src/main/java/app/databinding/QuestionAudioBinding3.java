package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.R;

import app.adapter.KanaAdapter;
import com.dorsara.cn.generated.callback.OnClickListener;
import lesson.viewmodel.LetterChoiceViewModel;
import app.talraria.ui.BaseQuestionFragment;
import app.model.ExerciseStep;

public class QuestionAudioBinding3 extends PrivaDorQ10FragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from ids; slots 1 to 3, the card button, lesson button and recycler
        // view, are bound views found by tag, and slot 0 is the main layout root.
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.audioButton, 6);
        sViewsWithIds.put(R.id.trans, 7);
    }

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public QuestionAudioBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QuestionAudioBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.RCImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        this.cardButton.setTag(null);
        this.lessonButton.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag and belongs to every mask used in executeBindings.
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
        // Ids 2, 33 and 1 pick the setter; an unknown id returns false, and a value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setAudioCallback((BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((LetterChoiceViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((KanaAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioCallback(@Nullable BaseQuestionFragment.Callback AudioCallback) {
        // Bit 0x2 is in no executeBindings mask, so setting the callback changes no view; the
        // click handler reads this field when a click happens.
        this.audioCallback = AudioCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setQuestionVM(@Nullable LetterChoiceViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable KanaAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x18 mask, so a new adapter resets the recycler view without
            // re-reading the button state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds questionVM.buttonState, registered in executeBindings.
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        LiveData<ExerciseStep> questionVMButtonState = null;
        ExerciseStep questionVMButtonStateGetValue = null;
        LetterChoiceViewModel questionVM = this.questionVM;
        KanaAdapter adapter = this.adapter;

        // 0x15 = 0x10 | 0x4 | 0x1: full rebind, new questionVM, or a button state change; setting
        // only the adapter (0x8) skips this block.
        if ((dirtyFlags & 0x15L) != 0) {



                if (questionVM != null) {
                    // read questionVM.buttonState
                    questionVMButtonState = questionVM.getButtonState();
                }
                // With a null view model this passes null and stops observing the previous
                // LiveData.
                updateLiveDataRegistration(0, questionVMButtonState);


                if (questionVMButtonState != null) {
                    // read questionVM.buttonState.getValue()
                    questionVMButtonStateGetValue = questionVMButtonState.getValue();
                }
        }
        // Only the full-rebind flag attaches the listener; it is the same object each time, so
        // later passes need not touch it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.lessonButton, questionVMButtonStateGetValue);
        }
        // 0x18 = 0x10 | 0x8: a full rebind or a new adapter; for example setAdapter alone leaves
        // 0x8, which enters here but not the button blocks.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BaseQuestionFragment.Callback audioCallback = this.audioCallback;
        // audioCallback != null
        boolean audioCallbackJavaLangObjectNull = false;


        audioCallbackJavaLangObjectNull = (audioCallback) != (null);
        // A click while no callback is set does nothing.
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
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
