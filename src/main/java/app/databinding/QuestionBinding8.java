/*
 * Binds a ChoiceQuizViewModel's button-state LiveData to the lesson button, and a
 * KanaOptionAdapter to the recycler view, of a choice question layout. Each input owns one dirty
 * bit and the invalidate bit covers both, so executeBindings updates only what changed. The button
 * path runs under mask 11 and the adapter path under mask 12. Setters and the LiveData observer
 * set bits and request a rebind; the pass then clears the bits under the lock and applies the
 * paths that were marked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import lesson.viewmodel.ChoiceQuizViewModel;
import app.adapter.KanaOptionAdapter;
import app.model.ExerciseStep;

public class QuestionBinding8  extends FragmentBaseLetterQ5Binding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (the root layout, the recycler view and the lesson button) are found by
        // tag. These four ids fill slots 3 to 6, giving the 7 slots passed to mapBindings.
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.guide, 4);
        sViewsWithIds.put(AppResources.id.auttonCard, 5);
        sViewsWithIds.put(AppResources.id.audioButton, 6);
    }

    // dirty bits: 0x1 buttonState, 0x2 questionVM, 0x4 adapter, 0x8 invalidateAll
    public long mDirtyFlags = -1L;

    public QuestionBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuestionBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
                , (com.dorsara.cn.widget.SemiSquareButton) bindings[5]
                , (com.dorsara.cn.widget.LessonButton) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                );
        this.mDirtyFlags = -1L;
        // Clears the tags on the three views that were found by tag, once mapping is done.
        this.lessonButton.setTag((Object)null);
        this.mainLayout.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        // Sets the flags to 8, which both masks include, so the first pass binds both the button
        // and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are recognised: 33 goes to setQuestionVM and 1 goes to setAdapter. Anything else
        // returns false.
        if (33 == variableId) {
            setQuestionVM((ChoiceQuizViewModel) variable);
        } else if (1 == variableId) {
            setAdapter((KanaOptionAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionVM(@Nullable ChoiceQuizViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized (this) {
            // Bit 2 appears only in mask 11, so a new view model leaves the adapter binding
            // untouched.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable KanaOptionAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 4 appears only in mask 12, so replacing the adapter does not read the button
            // state again.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 from the observed LiveData counts as a change. It sets bit 1, which only
     * mask 11 picks up.
     */
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> LessonViewModelsChoiceQuizViewModelButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep LessonViewModelsChoiceQuizViewModelButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> LessonViewModelsChoiceQuizViewModelButtonState = null;
        app.adapter.KanaOptionAdapter adapter = this.adapter;
        lesson.viewmodel.ChoiceQuizViewModel questionVM = this.questionVM;
        ExerciseStep lessonViewmodelNullablequestionVMbuttonStateGetValue = null;

        // Mask 11 is 8|2|1: invalidate, questionVM and button state. For example, flags of 4 from
        // setAdapter give 4 & 11 = 0, so this block is skipped.
        if ((dirtyFlags & 11L) != 0) {
            if (questionVM != null) {
                LessonViewModelsChoiceQuizViewModelButtonState = questionVM.getButtonState();
            }
            // Registering again each time this block runs moves the field-0 observer to the
            // current view model's LiveData, or clears it when there is none.
            updateLiveDataRegistration(0, LessonViewModelsChoiceQuizViewModelButtonState);


            if (LessonViewModelsChoiceQuizViewModelButtonState != null) {
                LessonViewModelsChoiceQuizViewModelButtonStateGetValue = LessonViewModelsChoiceQuizViewModelButtonState.getValue();
            }
            lessonViewmodelNullablequestionVMbuttonStateGetValue = LessonViewModelsChoiceQuizViewModelButtonStateGetValue;
        }
        if ((dirtyFlags & 11L) != 0) {

            // The button gets null when the view model, its LiveData, or the value is missing.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, lessonViewmodelNullablequestionVMbuttonStateGetValue);
        }
        // Mask 12 is 8|4: invalidate and adapter. Flags of 4 give 4 & 12 = 4, so the adapter is
        // set, even if it is null.
        if ((dirtyFlags & 12L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
}
