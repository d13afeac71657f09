/*
 * Binds a matching exercise. A MatchViewModel supplies the question's kana count, left and right
 * item states, a media repo and the button-state LiveData, and left and right click listeners are
 * handed on to the item containers. Each setter stores its value, sets one dirty bit and requests
 * a rebind, while changes to the LiveData value arrive through onFieldChange as bit 0x1.
 * executeBindings snapshots the bits and, mask by mask, reads only what each of its four adapter
 * calls needs. Bits: 0x1 button value, 0x2 view model, 0x4 left listener, 0x8 right listener, 0x10
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;
import com.dorsara.cn.widget.MatchingItemView.MatchItemState;

@SuppressWarnings("deprecation")
public class MatchQuestionBinding extends KanaQ3FragmentBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Ids fill slots 5–9 of the 10-slot bindings array; slots 0–4 hold the tagged views whose tags
     * the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.scroll_view, 5);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.constraintLayout, 6);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.item_container, 7);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.step, 8);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.gradient, 9);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button-state LiveData and the only observed field, matching the count of 1
        // passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonStateLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0x1 and asks for a rebind.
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

    public MatchQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexMap));
    }
    public MatchQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorsara.cn.widget.GradientLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.bgContainer.setTag(null);
        this.button.setTag(null);
        this.leftContainer.setTag(null);
        this.main.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings contains, so the first pass runs all four
        // adapters.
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
        // Ids 33, 15 and 37 match the ids each setter passes to notifyPropertyChanged; an unknown
        // id returns false and a wrongly typed value throws ClassCastException.
        if (33 == variableId) {
            setQuestionVM((app.kana.lesson.MatchViewModel) variable);
        }
        else if (15 == variableId) {
            setLeftCallback((app.talraria.ui.BaseQuestionFragment.ClickListener) variable);
        }
        else if (37 == variableId) {
            setRightCallback((app.talraria.ui.BaseQuestionFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionVM(@Nullable app.kana.lesson.MatchViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLeftCallback(@Nullable app.talraria.ui.BaseQuestionFragment.ClickListener LeftCallback) {
        this.leftCallback = LeftCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRightCallback(@Nullable app.talraria.ui.BaseQuestionFragment.ClickListener RightCallback) {
        this.rightCallback = RightCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed together under the lock, so a change during binding triggers
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.kana.lesson.MatchViewModel questionVM = this.questionVM;
        java.util.List<MatchItemState> questionVMLeftMatchItemState = null;
        java.util.List questionVMRightMatchItemState = null;
            java.util.List<com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar> questionVMQuestionKanas = null;
        ExerciseStep questionVMButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> questionVMButtonState = null;
        int questionVMQuestionKanasSize = 0;
        com.dorsara.cn.bean.unproguard.talraRiaLesson.WordQuestionModel questionVMQuestion = null;
        app.talraria.ui.BaseQuestionFragment.ClickListener leftCallback = this.leftCallback;
        app.data.MediaPathConfig questionVMRepo = null;
        app.talraria.ui.BaseQuestionFragment.ClickListener rightCallback = this.rightCallback;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 means a new view model or a full refresh. The kana count stays 0 when the view
            // model, its question or the kana list is null, and the background container is then
            // bound with 0.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (questionVM != null) {
                        // read questionVM.question
                        questionVMQuestion = questionVM.getQuestion();
                    }


                    if (questionVMQuestion != null) {
                        // read questionVM.question.kanas
                        questionVMQuestionKanas = questionVMQuestion.getKanas();
                    }


                    if (questionVMQuestionKanas != null) {
                        // read questionVM.question.kanas.size()
                        questionVMQuestionKanasSize = questionVMQuestionKanas.size();
                    }
            }
            // 0x16 adds the left-listener bit, so a new left listener alone re-reads the left
            // states and repo from the current view model.
            if ((dirtyFlags & 0x16L) != 0) {
                // read questionVM.leftMatchItemState
                if (questionVM != null) {
                    questionVMLeftMatchItemState = questionVM.getLeftMatchItemState();
                        questionVMRepo = questionVM.getRepo();
                }
            }
            // 0x1a means a new view model, a new right listener or a full refresh; the right side
            // takes no repo.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read questionVM.rightMatchItemState
                if (questionVM != null) {
                    questionVMRightMatchItemState = questionVM.getRightMatchItemState();
                }
            }
            // 0x13 means a new button value, a new view model or a full refresh; a listener change
            // alone skips this read.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (questionVM != null) {
                        // read questionVM.buttonState
                        questionVMButtonState = questionVM.getButtonState();
                    }
                // Registering here on every pass moves slot 0 to the current view model's
                // LiveData, or to none when the view model is null.
                updateLiveDataRegistration(0, questionVMButtonState);


                if (questionVMButtonState != null) {
                    // read questionVM.buttonState.getValue()
                    questionVMButtonStateGetValue = questionVMButtonState.getValue();
                }
            }
        }
        // Example: setLeftCallback leaves 0x4. 0x4 & 0x12, 0x4 & 0x13 and 0x4 & 0x1a are all 0,
        // while 0x4 & 0x16 is 4, so only the left container is rebuilt.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.bindAnswerLayout(this.bgContainer, questionVMQuestionKanasSize);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonStateGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The left side gets the repo and a true flag; the right side goes through a different
            // adapter with neither.
            BindingAdapters.bindMatchItems(this.leftContainer, true, questionVMLeftMatchItemState, leftCallback, questionVMRepo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindRightBigMatchItems(this.rightContainer, questionVMRightMatchItemState, rightCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): questionVM
        flag 2 (0x4L): leftCallback
        flag 3 (0x8L): rightCallback
    flag mapping end*/
}
