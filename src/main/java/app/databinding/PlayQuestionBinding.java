/*
 * Binds the button state of a SingleSentenceViewModel to the lesson button of a question layout.
 * Slot 0 (the FrameLayout root) and slot 1 (the button) are found by tag, and the rest by the id
 * map; all views except the root go to the parent binding. Calling setQvm, or a change in the
 * observed button-state LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits, moves the LiveData observer to whatever the current qvm offers, and
 * passes the latest value to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import quiz.viewmodel.SingleSentenceViewModel;
import app.model.ExerciseStep;

public class PlayQuestionBinding extends FragmentQ56Binding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Ten ids fill slots 2 to 11. Together with slots 0 and 1, that makes the 12 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.main_container, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.play_btn, 5);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 6);
        sViewsWithIds.put(AppResources.id.slow_play_btn, 7);
        sViewsWithIds.put(AppResources.id.slow_play_btn_icon, 8);
        sViewsWithIds.put(AppResources.id.joint_view, 9);
        sViewsWithIds.put(AppResources.id.gradient, 10);
        sViewsWithIds.put(AppResources.id.main, 11);
    }

    // dirty bits: 0x1 buttonState, 0x2 qvm, 0x4 invalidateAll
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PlayQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PlayQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used at id 0 for the button-state LiveData.
        // Views are passed in the order of the parent's parameters, not in slot order.
        super(bindingComponent, root, 1
                , (com.dorsara.cn.widget.LessonButton) bindings[1]
                , (com.dorsara.cn.widget.GradientLayout) bindings[10]
                , (com.dorsara.cn.ui.lesson.core.ui.CoreJointView) bindings[9]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.dorsara.cn.widget.SemiSquareButton) bindings[5]
                , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.dorsara.cn.widget.SemiSquareButton) bindings[7]
                , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
                , (com.dorsara.cn.widget.YSTextview) bindings[4]
                );
        this.mDirtyFlags = -1L;
        this.button.setTag((Object)null);
        // The root is not passed to the parent, so this class keeps it and clears its tag itself.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // The -1 flags set just above are replaced by 4, the invalidate bit, so the first pass
        // runs under the full mask of 7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // Only id 34 is accepted and routed to setQvm; anything else returns false.
        if (34 == variableId) {
            setQvm((SingleSentenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable SingleSentenceViewModel Qvm) {
        // Stores the model, then sets bit 2 under the lock. This is the same lock that
        // executeBindings takes when it reads and resets the flags.
        this.qvm = Qvm;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observer. A fieldId of 0 is a value change and sets bit
        // 1; any other fieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> LessonViewModelsSingleSentenceViewModelButtonState, int fieldId) {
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
            // Because the reset happens inside the lock, a setQvm call made during this pass
            // leaves bit 2 set for the next pass.
            mDirtyFlags = 0;
        }
        ExerciseStep LessonViewModelsSingleSentenceViewModelButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> LessonViewModelsSingleSentenceViewModelButtonState = null;
        SingleSentenceViewModel qvm = this.qvm;
        ExerciseStep lessonViewModelsNullableqvmbuttonStateGetValue = null;

        // Worked case: a LiveData update sets the flags to 1, and 1 & 7 = 1, so the value is read
        // and applied again. The qvm reference itself is read from the field on each pass.
        if ((dirtyFlags & 7L) != 0) {
            if (qvm != null) {
                LessonViewModelsSingleSentenceViewModelButtonState = qvm.getButtonState();
            }
            // Called on every qualifying pass, so swapping qvm moves the observer to the new
            // LiveData, and a null qvm leaves field 0 with no observer.
            updateLiveDataRegistration(0, LessonViewModelsSingleSentenceViewModelButtonState);


            if (LessonViewModelsSingleSentenceViewModelButtonState != null) {
                LessonViewModelsSingleSentenceViewModelButtonStateGetValue = LessonViewModelsSingleSentenceViewModelButtonState.getValue();
            }
            lessonViewModelsNullableqvmbuttonStateGetValue = LessonViewModelsSingleSentenceViewModelButtonStateGetValue;
        }
        if ((dirtyFlags & 7L) != 0) {

            // Receives null if qvm, its LiveData, or its current value is null.
            BindingAdapters.bindQuestionButtonState(this.button, lessonViewModelsNullableqvmbuttonStateGetValue);
        }
    }
}
