/*
 * Binds a letter lesson screen. It shows a letter's text and romanization twice, in a main card
 * and a character card, drives a lesson button from a LiveData button state, and routes taps on
 * six views to two callbacks. The setters for questionVM, audioCallback and audioCallback1 store
 * values and mark flag bits. executeBindings reads questionVM.question.letter and
 * questionVM.buttonState according to those bits, while the click handler reads the callbacks only
 * when a tap arrives. Observed slot 0 tracks the button-state LiveData; onFieldChange marks bit 0
 * for it, which triggers another pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;
import com.dorsara.cn.generated.callback.OnClickListener;

public class LetterLessonBinding extends FragmentKoKanaS1Binding implements OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 8; slots 0 to 7 hold the root and the seven views that are written to or
        // given listeners, all found by layout tag.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.image_layout, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.image, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.info_layout, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.formulaView, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.hint, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.audioButton, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bg1, 15);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.barrier, 16);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.grid, 17);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_view, 18);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_info_layout, 19);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_audioButton, 20);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.meme, 21);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_hint, 22);
    }
    /**
     * One listener per clickable view; each carries a source id from 1 to 6, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickListener6;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;

    public LetterLessonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public LetterLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0 for questionVM.buttonState.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[14]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[1]
            , (android.view.View) bindings[16]
            , (com.dorsara.cn.widget.GradientLayout) bindings[15]
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[20]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.CharacterView) bindings[18]
            , (com.dorsara.cn.widget.lesson.FormulaView) bindings[12]
            , (com.dorsara.cn.widget.CharacterGrid) bindings[17]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[21]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        // Clears the lookup tags on the eight views at slots 0 to 7.
        this.auttonCard.setTag(null);
        this.button.setTag(null);
        this.charAuttonCard.setTag(null);
        this.charRomaji.setTag(null);
        this.charText.setTag(null);
        this.main.setTag(null);
        this.romaji.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener6 = new OnClickListener(this, 6);
        mClickListener3 = new OnClickListener(this, 3);
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener5 = new OnClickListener(this, 5);
        mClickListener4 = new OnClickListener(this, 4);
        mClickListener2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone falls inside all three masks (0x15, 0x14, 0x10). The first pass
                // therefore attaches listeners and writes the texts and button state, using nulls
                // while questionVM is unset.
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
        // Ids 2 and 3 both take a Callback but land in different fields, and id 33 takes the view
        // model; a non-null value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAudioCallback((app.talraria.ui.BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((lesson.viewmodel.LetterQuizViewModel) variable);
        }
        else if (3 == variableId) {
            setAudioCallback1((app.talraria.ui.BaseQuestionFragment.Callback) variable);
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
            // Bit 1 is in none of the masks in executeBindings, because audioCallback is read only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAudioCallback1(@Nullable app.talraria.ui.BaseQuestionFragment.Callback AudioCallback1) {
        this.audioCallback1 = AudioCallback1;
        synchronized(this) {
            // Bit 3, like bit 1, triggers no binding block; audioCallback1 is also read at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setQuestionVM(@Nullable lesson.viewmodel.LetterQuizViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            // Bit 4 is not involved here: bit 2 lies in both 0x15 and 0x14, so a new view model
            // refreshes the letter texts and re-reads the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the buttonState LiveData registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onQuestionStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onQuestionStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
        // Only field id 0 sets bit 0; returning true asks the base class for a rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.String letterRoman = null;
        com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterQuestion questionGetQuestion = null;
        androidx.lifecycle.LiveData<ExerciseStep> questionVMButtonState = null;
        java.lang.String letterText = null;
        ExerciseStep questionStateGetValue = null;
        lesson.viewmodel.LetterQuizViewModel questionVM = this.questionVM;
        com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter Letter = null;

        // 0x15 is bits 4, 2 and 0: invalidate all, questionVM or buttonState. A LiveData emission
        // alone (0x1) passes this test but skips the letter reads in the inner block.
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x14 limits the letter reads to a new view model or a full invalidation, so a
            // button-state emission leaves the texts untouched.
            if ((dirtyFlags & 0x14L) != 0) {

                if (questionVM != null) {
                    // read questionVM.question
                    questionGetQuestion = questionVM.getQuestion();
                }


                // Each link of question.letter is null-checked, so a missing question or letter
                // leaves both strings null.
                if (questionGetQuestion != null) {
                    // read questionVM.question.letter
                    Letter = questionGetQuestion.getLetter();
                }


                if (Letter != null) {
                    // read questionVM.question.letter.roman
                    letterRoman = Letter.getRoman();
                    // read questionVM.question.letter.text
                    letterText = Letter.getText();
                }
            }

                // Runs for every flag in 0x15, including a plain emission, so the button always
                // receives the current value.
                if (questionVM != null) {
                    // read questionVM.buttonState
                    questionVMButtonState = questionVM.getButtonState();
                }
            // Registering on every pass moves observation to the current view model's LiveData, or
            // drops it when questionVM is null.
            updateLiveDataRegistration(0, questionVMButtonState);


            if (questionVMButtonState != null) {
                // read questionVM.buttonState.value
                questionStateGetValue = questionVMButtonState.getValue();
            }
        }
        // Listeners are attached only on a full invalidation because the listener objects never
        // change; new callbacks are picked up at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.auttonCard.setOnClickListener(mClickListener1);
            this.charAuttonCard.setOnClickListener(mClickListener4);
            this.charRomaji.setOnClickListener(mClickListener6);
            this.charText.setOnClickListener(mClickListener5);
            this.romaji.setOnClickListener(mClickListener3);
            this.text.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // For example, dirtyFlags 0x1 from an emission reaches this call with the freshly read
            // value, while the text setters below are skipped.
            BindingAdapters.bindQuestionButtonState(this.button, questionStateGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // charRomaji and romaji both get letterRoman, and charText and text both get
            // letterText, so the two cards show the same letter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charRomaji, letterRoman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charText, letterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.romaji, letterRoman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, letterText);
        }
    }
    /**
     * Source ids 1, 2 and 3 (auttonCard, text, romaji) call audioCallback.onComplete; ids 4, 5 and
     * 6 (charAuttonCard, charText, charRomaji) call audioCallback1.onComplete. When the matching
     * callback is null, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // audioCallback
        app.talraria.ui.BaseQuestionFragment.Callback audioCallback = this.audioCallback;
        // audioCallback != null
        boolean audioCallbackJavaLangObjectNull = false;
        // audioCallback1
        app.talraria.ui.BaseQuestionFragment.Callback audioCallback1 = this.audioCallback1;
        // audioCallback1 != null
        boolean audioCallback1JavaLangObjectNull = false;



        // Any other source id matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // audioCallback != null
                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {
                    audioCallback.onComplete();
                }
                break;
            }
            case 3: {
                // audioCallback != null
                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {
                    audioCallback.onComplete();
                }
                break;
            }
            case 1: {
                // audioCallback != null
                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {
                    audioCallback.onComplete();
                }
                break;
            }
            case 5: {
                // audioCallback1 != null
                audioCallback1JavaLangObjectNull = (audioCallback1) != (null);
                if (audioCallback1JavaLangObjectNull) {
                    audioCallback1.onComplete();
                }
                break;
            }
            case 4: {
                // audioCallback1 != null
                audioCallback1JavaLangObjectNull = (audioCallback1) != (null);
                if (audioCallback1JavaLangObjectNull) {
                    audioCallback1.onComplete();
                }
                break;
            }
            case 6: {
                // audioCallback1 != null
                audioCallback1JavaLangObjectNull = (audioCallback1) != (null);
                if (audioCallback1JavaLangObjectNull) {
                    audioCallback1.onComplete();
                }
                break;
        }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): audioCallback
        flag 2 (0x4L): questionVM
        flag 3 (0x8L): audioCallback1
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
