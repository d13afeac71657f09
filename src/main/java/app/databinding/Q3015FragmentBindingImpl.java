/*
 * Binds a question screen whose only variable is a ButtonStateViewModel. setVm and changes to the
 * view model's buttonState LiveData set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, re-registers the LiveData observer and passes the current button
 * state to the lesson button. Every bit falls in the one mask used, so every pass that has any bit
 * set updates the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for fragment_q3015. Slot 0 is the root (base_container), which carries the tag layout/fragment_q3015_0;
 * the other views are found by id, or by the tag binding_N (N their slot) where the layout has no
 * id for them. Variables: vm; setting one schedules a rebind.
 */
public class Q3015FragmentBindingImpl extends Q3015FragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because it is the root itself; the base constructor receives it as
        // bindings[0].
        sViewsWithIds.put(AppResources.id.answer_container, 1);
        sViewsWithIds.put(AppResources.id.button, 3);
        sViewsWithIds.put(AppResources.id.dont_know_btn, 4);
        sViewsWithIds.put(AppResources.id.gradient, 5);
        sViewsWithIds.put(AppResources.id.main, 6);
        sViewsWithIds.put(AppResources.id.not_sure_layout, 7);
        sViewsWithIds.put(AppResources.id.question, 8);
        sViewsWithIds.put(AppResources.id.rv, 9);
        sViewsWithIds.put(AppResources.id.scroll_view, 10);
        sViewsWithIds.put(AppResources.id.title, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Q3015FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public Q3015FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the buttonState LiveData. bindings[0] is the
        // root view, handed to the base class as a view field as well as the root.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            );
        // Clears the root layout tag used during mapping; setRootTag then links the root view back
        // to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate bit. Replacing the all-ones initial value with it still makes
            // the first pass bind the button, since 0x4 is in mask 0x7.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 44 is accepted. Any other id returns false, and a value of the wrong type fails
        // at the cast.
        if (44 == variableId) {
            setVm((quiz.viewmodel.ButtonStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable quiz.viewmodel.ButtonStateViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads its buttonState and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the buttonState LiveData registered in executeBindings; any
                // other id returns false.
                return onVmButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onVmButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> VmButtonState, int fieldId) {
        // A whole-value change arrives as BR._all. Setting 0x1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == com.dorsara.cn.BR._all) {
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
            // Swapping the flags out under the lock lets a setVm during this pass queue its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        quiz.viewmodel.ButtonStateViewModel vm = this.vm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> vmButtonState = null;
        app.model.ExerciseStep vmButtonStateGetValue = null;

        // 0x7 covers all three bits. Flags 0x1 from a LiveData update, 0x2 from setVm or 0x4 from
        // invalidateAll each run this block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.buttonState
                vmButtonState = vm.getButtonState();
            }
            // Points local field 0 at the current LiveData, or drops the registration when vm or
            // its buttonState is null, so a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, vmButtonState);
            if (vmButtonState != null) {
                vmButtonStateGetValue = vmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model or the LiveData has no value yet.
            BindingAdapters.bindQuestionButtonState(this.button, vmButtonStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.buttonState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
