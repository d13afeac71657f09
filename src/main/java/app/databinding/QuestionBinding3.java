/*
 * Binds a kana question screen to an IntroViewModel and an audio callback. The model's question
 * supplies the kana text and romaji for two text views, and its buttonState LiveData drives the
 * lesson button. That LiveData is observed through local field 0, so a new value sets a dirty bit
 * and triggers a rebind without a new model being set. Three click listeners are created once in
 * the constructor and attached on a full refresh. All of them route through
 * _internalCallbackOnClick, which reads the callback at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.generated.callback.OnClickListener;
import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.IntroViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar;
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaModel;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.lesson.FormulaView;
import app.model.ExerciseStep;

public class QuestionBinding3 extends FragmentTalraRiaS1Binding implements OnClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Bit 0x1 is a new buttonState value, 0x2 a new callback, 0x4 a new model and 0x8 a full
     * refresh. No view reads bit 0x2, because the callback is looked up only when a click happens.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener audioClickListener;
    @Nullable
    public final View.OnClickListener questionClickListener;
    @Nullable
    public final View.OnClickListener nextClickListener;

    static {
        // Slots 5 to 8 hold views found by id; slots 1 to 4 hold the tagged views, as the
        // constructor's casts show.
        VIEW_ID_MAP.put(AppResources.id.scroll_view, 5);
        VIEW_ID_MAP.put(AppResources.id.image, 6);
        VIEW_ID_MAP.put(AppResources.id.formulaView, 7);
        VIEW_ID_MAP.put(AppResources.id.audioButton, 8);
    }

    public QuestionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, four tagged views in 1 to 4 and four id-mapped views in 5 to
        // 8.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP)
        );
    }

    public QuestionBinding3(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The 1 passed here reserves one observable local field, the slot used below with id 0 for
        // buttonState.
        super(
            bindingComponent,
            root,
            1,
            (NoRippleAudioButton) bindings[8],
            (SemiSquareButton) bindings[1],
            (LessonButton) bindings[4],
            (FormulaView) bindings[7],
            (RCImageView) bindings[6],
            (RelativeLayout) bindings[0],
            (YSTextview) bindings[3],
            (NestedScrollView) bindings[5],
            (YSTextview) bindings[2]
        );
        this.cardButton.setTag(null);
        this.lessonButton.setTag(null);
        this.mainLayout.setTag(null);
        this.romajiText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.audioClickListener = new OnClickListener(this, 3);
        this.questionClickListener = new OnClickListener(this, 1);
        this.nextClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone covers every branch of executeBindings, including attaching the listeners,
            // which no other bit does.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for audioCallback and 33 the id for questionVM; any other id returns false.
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
    public void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback) {
        this.mAudioCallback = audioCallback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setQuestionVM(@Nullable IntroViewModel questionVM) {
        this.mQuestionVM = questionVM;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the buttonState LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
        // Returning true tells the base class the change needs a rebind, and bit 0x1 makes the
        // next pass reread the LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String questionVMQuestionKanaRomaji = null;
        java.lang.String questionVMQuestionKanaText = null;
        ExerciseStep questionVMButtonStateValue = null;
        IntroViewModel questionVM = this.mQuestionVM;
        // 0xd is 0x1 | 0x4 | 0x8, so a new LiveData value, a new model or a full refresh all
        // reread buttonState. The kana strings inside need only 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                    KanaModel questionVMQuestion = null;
                    KanaChar questionVMQuestionKana = null;

                    // Each level of questionVM.question.kana is null-checked, so a missing model,
                    // question or kana leaves both strings null.
                    if (questionVM != null) {
                        // read questionVM.question
                        questionVMQuestion = questionVM.getQuestion();
                    }

                    if (questionVMQuestion != null) {
                        // read questionVM.question.kana
                        questionVMQuestionKana = questionVMQuestion.getKana();
                    }

                    if (questionVMQuestionKana != null) {
                        // read questionVM.question.kana.romaji
                        questionVMQuestionKanaRomaji = questionVMQuestionKana.getRomaji();
                        // read questionVM.question.kana.text
                        questionVMQuestionKanaText = questionVMQuestionKana.getText();
                    }
            }

                LiveData<ExerciseStep> questionVMButtonState = null;
                if (questionVM != null) {
                    // read questionVM.buttonState
                    questionVMButtonState = questionVM.getButtonState();
                }
            // Registers the current LiveData under local field 0 and replaces the earlier
            // registration, so the LiveData of a swapped-in model is the one observed. With a null
            // model, null is registered and observation stops.
            updateLiveDataRegistration(0, questionVMButtonState);

                if (questionVMButtonState != null) {
                    questionVMButtonStateValue = questionVMButtonState.getValue();
                }
        }
        // Listeners are attached only on a full refresh, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardButton.setOnClickListener(questionClickListener);
            this.romajiText.setOnClickListener(audioClickListener);
            this.textView.setOnClickListener(nextClickListener);
        }
        // For example, a new buttonState value alone gives flags 0x1. 0x1 & 0xd is nonzero, so the
        // button updates, while 0x1 & 0xc is zero, so the texts stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            app.databinding.BindingAdapters.bindQuestionButtonState(this.lessonButton, questionVMButtonStateValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.romajiText, questionVMQuestionKanaRomaji);
            TextViewBindingAdapter.setText(this.textView, questionVMQuestionKanaText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Whatever the source id, onComplete runs on the current callback if one is set; with none
        // set, a click on any of the three views does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // audioCallback != null
                boolean audioCallbackJavaLangObjectNull = false;
                // audioCallback
                BaseQuestionFragment.Callback audioCallback = this.mAudioCallback;

                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {
                    audioCallback.onComplete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // audioCallback != null
                boolean audioCallbackJavaLangObjectNull = false;
                // audioCallback
                BaseQuestionFragment.Callback audioCallback = this.mAudioCallback;

                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {
                    audioCallback.onComplete();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // audioCallback != null
                boolean audioCallbackJavaLangObjectNull = false;
                // audioCallback
                BaseQuestionFragment.Callback audioCallback = this.mAudioCallback;

                audioCallbackJavaLangObjectNull = (audioCallback) != (null);
                if (audioCallbackJavaLangObjectNull) {
                    audioCallback.onComplete();
                }
                break;
            }
        }
    }
}
