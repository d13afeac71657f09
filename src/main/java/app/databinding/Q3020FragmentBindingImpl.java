/*
 * Connects the fragment_q3020 layout to a ButtonStateViewModel, and the only view it binds is the
 * lesson button, which gets the current value of the model's buttonState LiveData. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind, and executeBindings later
 * takes those bits and updates the button. Slot 0 of the observed fields is that LiveData,
 * registered again on each pass so the observer follows whichever model is set.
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
 * Binding for fragment_q3020. Slot 0 is the root, which carries the tag layout/fragment_q3020_0;
 * the other views are found by id, or by the tag binding_N (N their slot) where the layout has no
 * id for them. Variables: vm; setting one schedules a rebind.
 */
public class Q3020FragmentBindingImpl extends Q3020FragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. Slots 0 and 4 are absent because the root
        // and the gradient layout are found by their tags.
        sViewsWithIds.put(AppResources.id.base_container, 1);
        sViewsWithIds.put(AppResources.id.button, 2);
        sViewsWithIds.put(AppResources.id.content_layout, 3);
        sViewsWithIds.put(AppResources.id.scroll_view, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Q3020FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count (the root plus five views), so the array handed to the other
        // constructor is indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public Q3020FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorsara.cn.widget.GradientLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Clearing the binding_4 tag the gradient layout was found by, and the root's layout tag,
        // before setRootTag lets the root record this binding instead.
        this.gradientLayout.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 0x4 falls inside the 0x7 mask, so
            // the next pass reads vm again and rebinds the button anyway.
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onVmButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> VmButtonState, int fieldId) {
        // Only a whole-object change counts. Returning true makes the base class schedule a
        // rebind, and any other field id is ignored.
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
            // Reading and zeroing the flags under one lock means a change that arrives mid-pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.ButtonStateViewModel vm = this.mVm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> vmButtonState = null;
        app.model.ExerciseStep vmButtonStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.buttonState
                vmButtonState = vm.getButtonState();
            }
            // This runs even when vm or its LiveData is null, which drops the observer on the
            // previous model's buttonState, and the button then receives null.
            updateLiveDataRegistration(0, vmButtonState);
            if (vmButtonState != null) {
                vmButtonStateGetValue = vmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.button, vmButtonStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.buttonState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
