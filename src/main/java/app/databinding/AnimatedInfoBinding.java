/*
 * Binds one view model's button-state LiveData to the lesson button of an animated info layout,
 * and tracks what needs refreshing in a bitmask of dirty flags. Setting the view model, or a
 * change in the observed LiveData, sets a bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock, re-registers the observer on the current LiveData,
 * and pushes its value to the button. The constructor maps views out of the inflated tree, hands
 * them to the parent binding, and ends with invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import quiz.viewmodel.ButtonStateViewModel;
import app.model.ExerciseStep;

public class AnimatedInfoBinding  extends FragmentQ3021Binding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the button,
        // have no entry here and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.content_layout, 3);
        sViewsWithIds.put(AppResources.id.animate_view, 4);
        sViewsWithIds.put(AppResources.id.info_layout, 5);
        sViewsWithIds.put(AppResources.id.text_info, 6);
        sViewsWithIds.put(AppResources.id.gradient, 7);
    }

    // dirty bits: 0x1 buttonState, 0x2 vm, 0x4 invalidateAll
    public long mDirtyFlags = -1L;

    public AnimatedInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each index from 0 to 7 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AnimatedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the button-state LiveData, at field id
        // 0.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.dorsara.cn.widget.LessonButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.dorsara.cn.widget.GradientLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the button and the root container once they have been mapped.
        this.button.setTag((Object)null);
        this.baseContainer.setTag((Object)null);
        this.setRootTag(root);
        // Overwrites the initial -1 flags with just the invalidate bit, which the mask of 7 in
        // executeBindings still covers, so the first pass binds the button.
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
            // Any set bit counts as pending, including one set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is routed to setVm. Any other id returns false, so the caller knows this binding
        // does not own it.
        if (44 == variableId) {
            setVm((ButtonStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ButtonStateViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that variable 44 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. A fieldId of 0 from it
        // means its value changed, which sets bit 1 and returns true so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> LessonViewModelsButtonStateViewModelButtonState, int fieldId) {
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
            // Flags are copied and reset under the lock, so a change that arrives mid-pass sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ExerciseStep LessonViewModelsButtonStateViewModelButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> LessonViewModelsButtonStateViewModelButtonState = null;
        ButtonStateViewModel vm = this.vm;
        ExerciseStep lessonViewModelsNullablevmbuttonStateGetValue = null;

        // The mask of 7 covers button state (1), vm (2) and invalidate (4). For example, a new vm
        // gives flags of 2, and 2 & 7 = 2, so the LiveData is read again.
        if ((dirtyFlags & 7L) != 0) {
            if (vm != null) {
                LessonViewModelsButtonStateViewModelButtonState = vm.getButtonState();
            }
            // Runs even when vm is null: registering null clears the observer held for field 0,
            // and otherwise the observer moves to the new LiveData.
            updateLiveDataRegistration(0, LessonViewModelsButtonStateViewModelButtonState);


            if (LessonViewModelsButtonStateViewModelButtonState != null) {
                LessonViewModelsButtonStateViewModelButtonStateGetValue = LessonViewModelsButtonStateViewModelButtonState.getValue();
            }
            lessonViewModelsNullablevmbuttonStateGetValue = LessonViewModelsButtonStateViewModelButtonStateGetValue;
        }
        if ((dirtyFlags & 7L) != 0) {

            // The button receives null when there is no vm, no LiveData, or no value yet.
            BindingAdapters.bindQuestionButtonState(this.button, lessonViewModelsNullablevmbuttonStateGetValue);
        }
    }
}
