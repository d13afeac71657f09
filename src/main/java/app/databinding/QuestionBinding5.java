/*
 * Binds the buttonState LiveData of a ButtonStateViewModel to a LessonButton, the only view this
 * binding updates among the nine it holds. Setting vm marks bit 0x2, an emission of the LiveData
 * marks 0x1 through onFieldChange, and invalidateAll marks 0x4. Any of these makes executeBindings
 * re-register the LiveData and pass its current value to bindQuestionButtonState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model.ExerciseStep;
import quiz.viewmodel.ButtonStateViewModel;

public class QuestionBinding5 extends Q3003Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table places seven views by id in slots 2 to 8. Slot 0 (the root FrameLayout) and
        // slot 1 (the button) have no entry and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.answer_container, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gradient, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.main, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.question_title, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 4);
    }

    public QuestionBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QuestionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 holds the buttonState LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.baseContainer.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the only variable; any other id returns false and leaves vm as it was.
        if (44 == variableId) {
            setVm((ButtonStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ButtonStateViewModel Vm) {
        this.vm = Vm;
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
                // Local field 0 is the LiveData registered in executeBindings, and its changes
                // arrive here with fieldId 0.
                return onChangeVmButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking 0x1 is enough to trigger a rebind because 0x1 & 0x7 is nonzero in
                    // executeBindings.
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
        androidx.lifecycle.LiveData<ExerciseStep> vmButtonState1 = null;
        ButtonStateViewModel vm = this.vm;
        ExerciseStep vmButtonStateGetValue = null;

        // Every flag this binding uses lies in 0x7, so any dirty state leads to a fresh read of
        // vm.buttonState.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.buttonState
                        vmButtonState1 = vm.getButtonState();
                    }
                    // Re-registering on each pass moves the observation when vm is replaced. With
                    // a null vm or LiveData the slot-0 registration is cleared and the button gets
                    // a null ExerciseStep.
                    updateLiveDataRegistration(0, vmButtonState1);


                if (vmButtonState1 != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.button, vmButtonStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
