/*
 * Binds a question layout to a KanaInputViewModel and two click callbacks. The question word's
 * text goes to the title, the key and tag word maps fill two flow layouts with their callbacks,
 * and the view model's button-state LiveData drives the lesson button. Each setter, and the
 * LiveData callback, ORs a bit into dirtyFlags. executeBindings then takes and clears those flags
 * under the lock, reads only the inputs whose bits are set, and sends them through BindingAdapters
 * and TextViewBindingAdapter. The bits are 0x1 for a button-state value change, 0x2 for the view
 * model, 0x4 for the tag callback, 0x8 for the key callback and 0x10 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.KanaInputViewModel;
import app.model.ExerciseStep;
import app.model5.JapaneseWord;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.bean.unproguard.talraRiaLesson.TalraRia9Model;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

import java.util.LinkedHashMap;

public class LessonBinding extends TalraRiaQ6FragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Only slots 5 to 9 are listed. Slots 1 to 4 are the views with bindings, which
        // mapBindings finds by their layout tags instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.scroll_view, 5);
        viewIdMap.put(AppResources.id.cons, 6);
        viewIdMap.put(AppResources.id.image, 7);
        viewIdMap.put(AppResources.id.trans, 8);
        viewIdMap.put(AppResources.id.main, 9);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Holds the bits described above. The initial -1 is replaced by 16 from invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public LessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 10, includes, viewIdMap));
    }

    public LessonBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 1 reserves one observed slot, index 0, which executeBindings registers on the
        // button-state LiveData.
        super(bindingComponent, root, 1, (LessonButton) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (RCImageView) bindings[7], (PowerFlowLayout) bindings[3]
                , (RelativeLayout) bindings[9], (NestedScrollView) bindings[5]
                , (PowerFlowLayout) bindings[2], (YSTextview) bindings[1]
                , (YSTextview) bindings[8]);
        // Clears the tags mapBindings used to find the bound views, now that the views are
        // reachable through fields.
        this.lessonButton.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 16 (0x10) is included in every mask in executeBindings, so an invalidation rebinds
            // the title, both word layouts and the button.
            dirtyFlags = 16L;
        }
        // Calls (or schedules calls) pending bindings to execute. If a ViewDataBinding is not attached
        // to a window, it will change the variables but not update the UI immediately. When View.OnAttachStateChangeListener
        // is called, the ViewDataBinding will execute the pending bindings. The onRebind
        // callback must be registered by using addOnRebindCallback.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under one lock means a setter running during this pass sets a new
        // bit for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseStep questionVMButtonStateReadVmStep1Value = null;
        String questionVMTitleName = null;
        TalraRia9Model questionVMQuestion = null;
        LinkedHashMap questionVMTagsStyleWords = null;
        LiveData<ExerciseStep> questionVMButtonState = null;
        LinkedHashMap questionVMKeysStyleWords = null;
        JapaneseWord questionVMQuestionWord = null;
        // The fields are read once into locals so the whole pass uses one view model and one pair
        // of callbacks.
        KanaInputViewModel questionVM = this.questionVM;
        BaseQuestionFragment.ClickListener tagCallback = this.tagCallback;
        BaseQuestionFragment.ClickListener keyCallback = this.keyCallback;

        // 0x1f is the union of all five bits; with none set, every read and view update below is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a is view model, key callback or invalidation (0x2 | 0x8 | 0x10), so the key word
            // map is re-read whenever it or its callback may have changed.
            if  ((dirtyFlags & 0x1aL) != 0) {

                    if (questionVM != null) {
                        // read questionVM.keysStyleWords
                        questionVMKeysStyleWords = questionVM.getKeysStyleWords();
                    }
            }
            // A missing view model, question or word leaves the title null instead of throwing,
            // because each step only runs if the previous value is non-null.
            if  ((dirtyFlags & 0x12L) != 0) {

                    if (questionVM != null) {
                        // read questionVM.question
                        questionVMQuestion = questionVM.getQuestion();
                    }

                    if (questionVMQuestion != null) {
                        // read questionVM.question.word
                        questionVMQuestionWord = questionVMQuestion.getWord();
                    }

                    if (questionVMQuestionWord != null) {
                        // read questionVM.question.word.text
                        questionVMTitleName = questionVMQuestionWord.getText();
                    }
            }
            // 0x16 (0x2 | 0x4 | 0x10) pairs the tag word map with the tag callback in the same
            // way.
            if  ((dirtyFlags & 0x16L) != 0) {

                    if (questionVM != null) {
                        // read questionVM.tagsStyleWords
                        questionVMTagsStyleWords = questionVM.getTagsStyleWords();
                    }
            }
            // 0x13 adds bit 0x1, so a LiveData change on its own re-reads only the button state.
            // For example, onButtonStateChanged sets 0x1, and since 0x1 is clear in 0x1a, 0x12 and
            // 0x16, only this block and the lessonButton update run.
            if  ((dirtyFlags & 0x13L) != 0) {

                    if (questionVM != null) {
                        // read questionVM.buttonState
                        questionVMButtonState = questionVM.getButtonState();
                    }
                    // Points slot 0 at the current LiveData, replacing any earlier one. A null
                    // view model passes null here and stops the observation.
                    updateLiveDataRegistration(0, questionVMButtonState);

                    if (questionVMButtonState != null) {
                        // read questionVM.buttonState.getValue()
                        questionVMButtonStateReadVmStep1Value = questionVMButtonState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.lessonButton, questionVMButtonStateReadVmStep1Value);
        }
        // If only setKeyCallback ran, the flags are 0x8: 0x8 & 0x1a is nonzero, but the title, tag
        // and button masks give zero, so only inputLayout is rebound.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindStyleWords(this.inputLayout, questionVMKeysStyleWords, keyCallback);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.bindStyleWords(this.tagLayout, questionVMTagsStyleWords, tagCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.title, questionVMTitleName);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 33, 41 and 14 are the same ones the matching setters pass to
        // notifyPropertyChanged. Any other id leaves variableSet false.
        if (33 == variableId) {
            setQuestionVM((KanaInputViewModel) variable);
        }
        else if (41 == variableId) {
            setTagCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else if (14 == variableId) {
            setKeyCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setQuestionVM(@Nullable KanaInputViewModel QuestionVM) {
        // Bit 0x2 falls in all four masks, so replacing the view model re-reads the title, both
        // word maps and the button state.
        this.questionVM = QuestionVM;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTagCallback(@Nullable BaseQuestionFragment.ClickListener TagCallback) {
        // Bit 0x4 reaches only the tagLayout update (mask 0x16).
        this.tagCallback = TagCallback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setKeyCallback(@Nullable BaseQuestionFragment.ClickListener KeyCallback) {
        // Bit 0x8 reaches only the inputLayout update (mask 0x1a).
        this.keyCallback = KeyCallback;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button-state LiveData registered in executeBindings. Other slots are
        // unused here and return false.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}
