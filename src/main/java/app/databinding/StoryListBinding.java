/*
 * Drives a list screen's review button from a ButtonStateViewModel, whose button-state LiveData
 * supplies the value given to bindButtonState. Setting the view model, a change in that LiveData
 * and invalidateAll each set one bit in mDirtyFlags and request a rebind. executeBindings then
 * reads the current LiveData, observes it and updates the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.review2.ButtonStateViewModel;
import app.model.ExerciseStep;

public class StoryListBinding extends KpMasteriedGrammarListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Slots 2 to 4 are found by id; slot 0 is the root list layout and slot 1 the review
        // button, which are filled without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bottom_gradient, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.no_content_indicates, 4);
    }
    
    public long mDirtyFlags = -1L;

    public StoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the one button-state LiveData.
        super(bindingComponent, root, 1, (com.dorsara.cn.widget.GradientLayout) bindings[3], (android.widget.FrameLayout) bindings[0], (com.dorsara.cn.widget.YSTextview) bindings[4], (com.dorsara.cn.widget.LessonButton) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.listLayout.setTag(null);
        this.reviewBtn.setTag(null);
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
        // 44 matches the id setVm passes to notifyPropertyChanged.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next pass reads its LiveData afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
        // fieldId 0 stands for the whole LiveData, meaning its value changed; it sets bit 0x1 and
        // returns true so the change counts as needing a rebind.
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
        androidx.lifecycle.MutableLiveData<ExerciseStep> vmButtonState = null;
        ExerciseStep vmButtonStateValue = null;
        ButtonStateViewModel vm = this.mVm;

        // 0x7 covers all three bits, so any change, for example a new view model giving flags 0x2,
        // rereads the LiveData and rebinds the button.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // Observing at local field 0 ties later value changes to onFieldChange; with a
                // null view model the previous observer is dropped and the button receives null.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateValue = vmButtonState.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindButtonState(this.reviewBtn, vmButtonStateValue);
        }
    }
    // dirty flag mapping
    // flag 0 (0x1L): vm.buttonState
    // flag 1 (0x2L): vm
    // flag 2 (0x4L): invalidateAll
}
