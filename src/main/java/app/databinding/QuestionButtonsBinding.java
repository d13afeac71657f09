/*
 * Binds a question screen to an IntroViewModel and an audio callback. The kana text and romaji of
 * the view model's question fill two text views, and its buttonState LiveData sets the lesson
 * button's state. Taps on the card, the text view and the romaji view each report to the callback.
 * Setters mark their own dirty bit and request a rebind; the LiveData watched in observable slot 0
 * marks bit 0x1 when its value changes; and executeBindings applies only the groups whose bits are
 * set. Click listeners are built once in the constructor and attached only on the full bind
 * flagged by 0x8. Because clicks read the callback field at tap time, swapping the callback needs
 * no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.generated.callback.OnClickListener;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar;
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaModel;
import app.kana.lesson.IntroViewModel;
import app.talraria.ui.BaseQuestionFragment;
import app.model.ExerciseStep;

public class QuestionButtonsBinding extends TalraRiaWriteDisplayFragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this map get slots 5 to 11. Slots 0 to 4 go to the root, the button, the card and
     * the two text views, the five views whose tags are cleared below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.barrier, 5);
        sViewsWithIds.put(AppResources.id.grid, 6);
        sViewsWithIds.put(AppResources.id.char_view, 7);
        sViewsWithIds.put(AppResources.id.info_layout, 8);
        sViewsWithIds.put(AppResources.id.audioButton, 9);
        sViewsWithIds.put(AppResources.id.meme, 10);
        sViewsWithIds.put(AppResources.id.hint, 11);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public QuestionButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public QuestionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that buttonState uses.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[9]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[2]
            , (android.view.View) bindings[5]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.CharacterView) bindings[7]
            , (com.dorsara.cn.widget.CharacterGrid) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.auttonCard.setTag(null);
        this.button.setTag(null);
        this.main.setTag(null);
        this.romaji.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xd, 0xc and 0x8, so the first pass sets the texts, the
                // button state and the click listeners.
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
        // Id 2 stores the audio callback and id 33 the question view model. Any other id reports
        // false.
        if (2 == variableId) {
            setAudioCallback((BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioCallback(@Nullable BaseQuestionFragment.Callback AudioCallback) {
        this.mAudioCallback = AudioCallback;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks in executeBindings (0xd, 0xc, 0x8). The pass
            // this schedules therefore changes no view, and taps use the new callback because the
            // click handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setQuestionVM(@Nullable IntroViewModel QuestionVM) {
        this.mQuestionVM = QuestionVM;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xc, so a new view model rereads the question texts
            // and the button state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so the cast to the LiveData type holds
                // for it.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        // Only fieldId 0, a change in the LiveData's value, marks bit 0x1. Other ids are ignored
        // and leave the flags as they are.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so updates that arrive during the
            // pass set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String qVMQuestionKanaRomaji = null;
        ExerciseStep buttonStateValue = null;
        IntroViewModel qVM = mQuestionVM;
        java.lang.String qVMQuestionKanaText = null;
        KanaModel qVMQuestion = null;
        KanaChar qVMQuestionKana = null;
        androidx.lifecycle.LiveData<ExerciseStep> qVMButtonState = null;

        // 0xd is 0x1 | 0x4 | 0x8. A buttonState change alone (0x1) enters this block but skips the
        // inner 0xc block, so the question texts are not read again.
        if ((dirtyFlags & 0xdL) != 0) {

                // 0xc is 0x4 | 0x8, so only a new view model or a full bind reads the question
                // again. For example, flags of 0x1 give 0x1 & 0xc = 0.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (qVM != null) {
                            // read qVM.question
                            qVMQuestion = qVM.getQuestion();
                        }


                        // Any link in the chain may be null. A null view model, question or kana
                        // leaves both strings null, and setting them below clears the two text
                        // views.
                        if (qVMQuestion != null) {
                            // read qVM.question.kana
                            qVMQuestionKana = qVMQuestion.getKana();
                        }
                        if (qVMQuestionKana != null) {
                            // read qVM.question.kana.romaji
                            qVMQuestionKanaRomaji = qVMQuestionKana.getRomaji();
                            // read qVM.question.kana.text
                            qVMQuestionKanaText = qVMQuestionKana.getText();
                        }
                }

                if (qVM != null) {
                    // read qVM.buttonState
                    qVMButtonState = qVM.getButtonState();
                }
                // Registering on each pass through this block moves the observer to the current
                // view model's LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, qVMButtonState);


                if (qVMButtonState != null) {
                    // read qVM.buttonState.getValue()
                    buttonStateValue = qVMButtonState.getValue();
                }
        }
        // The listeners are fixed objects, so they only need attaching on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.auttonCard.setOnClickListener(mCallback1);
            this.romaji.setOnClickListener(mCallback3);
            this.text.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the button gets the value just read, or
            // null when the LiveData or its value is missing.
            BindingAdapters.bindQuestionButtonState(this.button, buttonStateValue);
        }
        // Matches the inner read mask, so the texts are only set in passes where they were read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.romaji, qVMQuestionKanaRomaji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, qVMQuestionKanaText);
        }
    }
    /**
     * All three sources do the same thing: each calls onComplete on the current callback. A tap
     * with no callback set does nothing, and an unknown source id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseQuestionFragment.Callback audioCallback = mAudioCallback;


        switch(sourceId) {
            case 2: {
                // audioCallback != null
                boolean audioCallbackJavaLangObjectNull = false;



                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {


                    audioCallback.onComplete();
                }
                break;
            }
            case 3: {
                // audioCallback != null
                boolean audioCallbackJavaLangObjectNull = false;



                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {


                    audioCallback.onComplete();
                }
                break;
            }
            case 1: {
                // audioCallback != null
                boolean audioCallbackJavaLangObjectNull = false;



                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {


                    audioCallback.onComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qVM.buttonState
        flag 1 (0x2L): audioCallback
        flag 2 (0x4L): qVM
        flag 3 (0x8L): null
    flag mapping end*/
}
