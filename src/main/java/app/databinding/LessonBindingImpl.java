/*
 * Binds a lesson question layout to a ButtonStateViewModel held in vm and keeps the lesson button
 * showing the model's current ExerciseStep. setVm, or a change in vm.buttonState, sets a dirty bit
 * and requests a rebind. executeBindings then re-reads the LiveData and calls
 * BindingAdapters.bindQuestionButtonState. The LiveData is watched through observable slot 0,
 * which routes its updates to handleButtonStateChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;
import quiz.viewmodel.ButtonStateViewModel;

public class LessonBindingImpl extends FragmentQ3006Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.main, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.hanzi, 5);
        sViewsWithIds.put(AppResources.id.component_layout, 6);
        sViewsWithIds.put(AppResources.id.rv, 7);
        sViewsWithIds.put(AppResources.id.gradient, 8);
        sViewsWithIds.put(AppResources.id.answer_container, 9);
    }

    public LessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field for the buttonState LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.ui.belvolia.view.ComponentsView) bindings[6]
            , (com.dorsara.cn.widget.GradientLayout) bindings[8]
            , (com.dorsara.cn.widget.MotherLocaleTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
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
                // 0x4L marks a full refresh. As part of the 0x7L mask, it forces the next pass to
                // read vm again.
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
        // 44 is the id routed to setVm; any other id leaves the binding unchanged and returns
        // false.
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
        // vm is assigned before the 0x2L flag and the rebind request, so the pass reads the new
        // model.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 44 before the rebind is scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot and holds vm.buttonState; any other slot is
                // ignored.
                return handleButtonStateChange((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean handleButtonStateChange(androidx.lifecycle.MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
        // fieldId 0 marks the whole LiveData value as changed and sets 0x1L. Returning true makes
        // the base class request a rebind.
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
            // Taking and zeroing the flags under the lock means updates during this pass set new
            // bits and lead to a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep vmButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> vmButtonState = null;
        ButtonStateViewModel vm = this.vm;

        // Any dirty bit re-reads the state. invalidateAll alone leaves 0x4L, and 0x4L & 0x7L is
        // nonzero, so the first pass after construction binds.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // Swaps the observed LiveData for the current one. A null vm passes null, so the
                // earlier LiveData stops being watched.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when vm is unset, when its buttonState is null, or when the LiveData
            // has no value yet.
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
