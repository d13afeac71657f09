/*
 * Binds the match-question layout to a MatchViewModel and two click listeners. Each setter stores
 * its value, sets its own dirty bit and requests a rebind, and changes to the model's buttonState
 * LiveData arrive through onFieldChange as bit 0x1. executeBindings takes and clears the bits
 * under the lock, then uses masks to read and refresh only what changed: the answer layout from
 * the option count, the button from the current step, and the left and right containers from their
 * item states and listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talraria.ui.BaseQuestionFragment;
import app.exercise.OptionsOnlyQuestion;
import quiz.viewmodel.MatchViewModel;
import app.model.ExerciseStep;

public class MatchQuestionBinding2 extends FragmentQ3005Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are the id-only views. Slots 0 to 4 are not in this map, and mapBindings
        // is asked for 11 slots in all.
        sViewsWithIds.put(com.dorsara.cn.R.id.scroll_view, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.constraintLayout, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.title, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.item_container, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.step, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.gradient, 10);
    }

    public MatchQuestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MatchQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. It is used for the buttonState LiveData under
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorsara.cn.widget.GradientLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        // Clears the tags on the five views that executeBindings writes to.
        this.bgContainer.setTag(null);
        this.button.setTag(null);
        this.leftContainer.setTag(null);
        this.main.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that no setter or field change uses, so it marks a full refresh.
                // Every mask tested in executeBindings includes it.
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
        // An unknown id leaves variableSet false so the caller can see the variable was not taken.
        // A value of the wrong type fails its cast with ClassCastException.
        if (33 == variableId) {
            setQuestionVM((MatchViewModel) variable);
        }
        else if (15 == variableId) {
            setLeftCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else if (37 == variableId) {
            setRightCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionVM(@Nullable MatchViewModel QuestionVM) {
        this.mQuestionVM = QuestionVM;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new model re-reads all four
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLeftCallback(@Nullable BaseQuestionFragment.ClickListener LeftCallback) {
        this.mLeftCallback = LeftCallback;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x16, so only the left container is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRightCallback(@Nullable BaseQuestionFragment.ClickListener RightCallback) {
        this.mRightCallback = RightCallback;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x1a, so only the right container is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the buttonState LiveData registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // which refreshes the button through mask 0x13.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int questionVMQuestionOptionsSize = 0;
        androidx.lifecycle.LiveData<ExerciseStep> questionVMButtonState = null;
        ExerciseStep questionVMButtonStateGetValue = null;
        BaseQuestionFragment.ClickListener rightCallback = mRightCallback;
        BaseQuestionFragment.ClickListener leftCallback = mLeftCallback;
        java.util.List<com.dorsara.cn.widget.MatchingItemView.MatchItemState> questionVMLeftMatchItemState = null;
        java.util.List<com.dorsara.cn.widget.MatchingItemView.MatchItemState> questionVMRightMatchItemState = null;
        MatchViewModel QuestionVM = mQuestionVM;
        OptionsOnlyQuestion questionVMQuestion = null;
        java.util.List<com.dorsara.cn.bean.unproguard.belvolia.BelvoLia> questionVMQuestionOptions = null;

        // 0x1f covers all five bits. Each inner mask ORs one value's own bit with the model bit
        // 0x2 and the full-refresh bit 0x10. For example, after setLeftCallback the bits are 0x4,
        // so only 0x16 matches and only the left item states are read and bound.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {
                    if (QuestionVM != null) {
                        // read QuestionVM.question
                        questionVMQuestion = QuestionVM.getQuestion();
                    }
                if (questionVMQuestion != null) {
                    // read QuestionVM.question.options
                    questionVMQuestionOptions = questionVMQuestion.getOptions();
                }
                // With a null model, question or option list, the size stays 0 and is still passed
                // to bindAnswerLayout.
                if (questionVMQuestionOptions != null) {
                    // read QuestionVM.question.options.size()
                    questionVMQuestionOptionsSize = questionVMQuestionOptions.size();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (QuestionVM != null) {
                        // read QuestionVM.rightMatchItemState
                        questionVMRightMatchItemState = QuestionVM.getRightMatchItemState();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (QuestionVM != null) {
                        // read QuestionVM.buttonState
                        questionVMButtonState = QuestionVM.getButtonState();
                    }
                    // Runs even when the model is null, so observation follows the current model's
                    // LiveData or stops when there is none. Later value changes come back through
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, questionVMButtonState);


                    // A null LiveData leaves the step null, and that null is passed to
                    // bindQuestionButtonState.
                    if (questionVMButtonState != null) {
                        // read QuestionVM.buttonState.getValue()
                        questionVMButtonStateGetValue = questionVMButtonState.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (QuestionVM != null) {
                        // read QuestionVM.leftMatchItemState
                        questionVMLeftMatchItemState = QuestionVM.getLeftMatchItemState();
                    }
            }
        }
        // All view writes happen after all reads and reuse the same masks, so each adapter
        // receives the values computed above.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.bindAnswerLayout(this.bgContainer, questionVMQuestionOptionsSize);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonStateGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The left container receives the left item states and the left listener; either may
            // be null.
            BindingAdapters.bindRightMatchItems(this.leftContainer, questionVMLeftMatchItemState, leftCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindRightMatchItems(this.rightContainer, questionVMRightMatchItemState, rightCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): questionVM
        flag 2 (0x4L): leftCallback
        flag 3 (0x8L): rightCallback
        flag 4 (0x10L): null
    flag mapping end*/
}
