/*
 * Links a CoursePracticeViewModel's button state LiveData to the review button of a lesson list
 * screen. setVm, or setVariable on its behalf, stores the model and marks it dirty, and a change
 * in the observed LiveData marks the state dirty through onFieldChange. Both paths end in a
 * scheduled executeBindings, which re-reads vm.buttonState, re-registers the observer and passes
 * the current value to BindingAdapters.bindButtonState. mDirtyFlags is the state these paths
 * share, and it is only read or written while holding the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;
import app.review2.CoursePracticeViewModel;
import app.model.ExerciseStep;

    public class LessonListBinding3 extends KpGrammarListBinding2{@Nullable
public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(AppResources.id.header, 2);
    sViewsWithIds.put(AppResources.id.rv, 3);
}
@NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LessonListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LessonListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, slot 0, which executeBindings uses
        // for vm.buttonState.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // reviewButton fills slot 1, which is not among the ids in sViewsWithIds, so mapBindings
        // must have found it through its layout tag; clearing that tag follows from this.
        this.reviewButton.setTag(null);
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
        // Only variable id 44 is accepted and routed to setVm; any other id returns false so the
        // caller knows it was not handled.
        if (44 == variableId) {
            setVm((CoursePracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CoursePracticeViewModel Vm) {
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
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting flag 0x1; that true result is what makes the
     * library schedule a rebind.
     */
    public final boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursePracticeViewModel vm = this.vm;
        androidx.lifecycle.LiveData<ExerciseStep> vmButtonState = null;
        ExerciseStep vmButtonStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // This runs even when vm is null. Registering null removes the observer from the
                // previous LiveData, so a replaced or cleared model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmButtonState);

                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm and a LiveData holding no value both reach the adapter as null, for
            // example right after setVm(null).
            BindingAdapters.bindButtonState(this.reviewButton, vmButtonStateGetValue);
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
