/*
 * Binds a word-choice view-model, an option adapter and an audio callback to a question layout.
 * The view-model supplies the romaji text, the option list that goes with the adapter to the
 * recycler view, and a ButtonState LiveData that drives the lesson button. Clicks on the auto-play
 * card and on the romaji text go through OnClickListener stubs into _internalCallbackOnClick,
 * which calls the callback's onComplete. The setters mark bits 0x2 to 0x8, the LiveData marks 0x1
 * and invalidateAll marks 0x10. executeBindings applies each update only when its mask meets the
 * taken flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;

import java.util.List;
import app.model.ExerciseStep;
import com.dorsara.cn.generated.callback.OnClickListener;

public class LessonQuestionBinding extends TalraRiaQ4FragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.trans, 7);
        sViewsWithIds.put(R.id.audioButton, 8);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Both listener fields are final and built once in the constructor, then attached during the
     * first full-refresh pass; they stay the same for the binding's lifetime.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public LessonQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the tagged card, romaji text, recycler view and lesson button fill
        // slots 1 to 4, the listed ids fill 5 to 8, and the root is 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LessonQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            , (com.dorsara.cn.widget.RCImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        this.autoPlayCard.setTag(null);
        this.lessonButton.setTag(null);
        this.mainLayout.setTag(null);
        this.romaji.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // The second argument is the sourceId switched on in _internalCallbackOnClick.
        // mCallback4 uses 2 and is set on romaji; mCallback3 uses 1 and is set on autoPlayCard.
        mCallback3 = new OnClickListener(this, 1);
        // This call comes after both listeners exist, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 2, 33 and 1 go to the three setters; each setter casts its value, so a value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (2 == variableId) {
            setAudioCallback((app.talraria.ui.BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((app.kana.lesson.WordChoiceViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((app.adapter.KanaFixHeightOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioCallback(@Nullable app.talraria.ui.BaseQuestionFragment.Callback AudioCallback) {
        this.mAudioCallback = AudioCallback;
        synchronized(this) {
            // No executeBindings mask includes 0x2, because mAudioCallback is read only when a
            // click arrives; setting the callback still schedules a pass, which finds nothing of
            // its own to update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setQuestionVM(@Nullable app.kana.lesson.WordChoiceViewModel QuestionVM) {
        this.mQuestionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.adapter.KanaFixHeightOptionAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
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
        // The view-model and adapter are read once into locals so every update in this pass uses
        // the same instances.
        app.kana.lesson.WordChoiceViewModel questionVM = mQuestionVM;
        java.lang.String dispayString = null;
        List vmOptions = null;
        androidx.lifecycle.MutableLiveData<ExerciseStep> vmButtonState = null;
        app.adapter.KanaFixHeightOptionAdapter adapter = mAdapter;
        ExerciseStep buttonStateLessonStatesButtonState = null;

        // The mask 0x14 means full refresh or a new view-model; the romaji text depends only on
        // the view-model's question data, and nothing here observes that data.
        if ((dirtyFlags & 0x14L) != 0) {



                // Each link of question, word and romaji is checked for null; a null at any link
                // leaves dispayString null.
                if (questionVM != null) {
                    // read questionVM.question
                    com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaQuestion questionVMQuestion = questionVM.getQuestion();


                    if (questionVMQuestion != null) {
                        // read questionVM.question.word
                        app.model5.JapaneseWord questionVMQuestionWord = questionVMQuestion.getWord();


                        if (questionVMQuestionWord != null) {
                            // read questionVM.question.word.displayRomaji
                            dispayString = questionVMQuestionWord.getDisplayRomaji();
                        }
                    }
                }
        }
        // The mask 0x1c adds the adapter bit, so swapping either the view-model or the adapter
        // re-sends the options and the adapter together.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (questionVM != null) {
                    // read questionVM.options
                    vmOptions = questionVM.getOptions();
                }
        }
        // The mask 0x15 adds the ButtonState bit; for example, a new LiveData value sets only 0x1,
        // so just this block and the button update run, while the romaji and options keep their
        // last values.
        if ((dirtyFlags & 0x15L) != 0) {



                if (questionVM != null) {
                    // read questionVM.ButtonState
                    vmButtonState = questionVM.getButtonState();
                }
                // Passing null here drops the observer from any earlier LiveData; otherwise slot 0
                // now watches the current one.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read questionVM.ButtonState.getValue()
                    buttonStateLessonStatesButtonState = vmButtonState.getValue();
                }
        }
        // Only a full refresh (0x10) attaches the click listeners, since the listener objects
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.autoPlayCard.setOnClickListener(mCallback3);
            this.romaji.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.lessonButton, buttonStateLessonStatesButtonState);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.romaji, dispayString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.bindKanaWordOption(this.recyclerView, vmOptions, adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback impls
        switch(sourceId) {
            // Source 1 is the auto-play card: it calls onComplete on whatever callback is current
            // at click time and does nothing while none is set.
            case 1: {
                app.talraria.ui.BaseQuestionFragment.Callback mAudioCallbackOnComplete = mAudioCallback;
                if (mAudioCallbackOnComplete != null) {


                    mAudioCallbackOnComplete.onComplete();
                }
                break;
            }
            // Source 2 is the romaji text, and it takes the same action as source 1.
            case 2: {
                app.talraria.ui.BaseQuestionFragment.Callback mAudioCallbackOnComplete = mAudioCallback;
                if (mAudioCallbackOnComplete != null) {


                    mAudioCallbackOnComplete.onComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionVM.ButtonState
        flag 1 (0x2L): audioCallback
        flag 2 (0x4L): questionVM
        flag 3 (0x8L): adapter
    flag mapping end*/
}
