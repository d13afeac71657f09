/*
 * Binds an InfoViewModel to a title TextView, an info text view and a LessonButton, and keeps the
 * button in step with the view model's buttonState LiveData. Setting vm marks bit 0x2, a LiveData
 * change reported through onFieldChange marks 0x1, and invalidateAll marks 0x4. executeBindings
 * re-reads only what those bits require. Each pass also re-registers the LiveData in slot 0, so
 * replacing vm moves the observation to the new view model's LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model.ExerciseStep;

public class LessonSpeakBinding extends PrivaDorInterceptBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.arrow, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.speak, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.text, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.tiedan, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public LessonSpeakBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the title, 2 the info text and 3 the button, all found by
        // tag. Slots 4 to 7 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LessonSpeakBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by the LiveData registration in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.button.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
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
        // Only id 44 is recognised; any other id returns false and changes nothing.
        if (44 == variableId) {
            setVm((lesson.viewmodel.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lesson.viewmodel.InfoViewModel Vm) {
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
                // Local field 0 is the buttonState LiveData registered in executeBindings. A
                // fieldId of 0 is the only change that marks the binding dirty.
                return onChangeVmButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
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
        androidx.lifecycle.LiveData<ExerciseStep> vmButtonState1 = null;
        lesson.viewmodel.InfoViewModel vm = this.vm;
        java.lang.String vmTitle = null;
        ExerciseStep vmButtonStateGetValue = null;
        java.lang.String vmInfo = null;

        // 0x7 is any of the three bits, so the button state is re-read whether the LiveData
        // emitted, vm was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.buttonState
                        vmButtonState1 = vm.getButtonState();
                    }
                    // This runs even when vm or its LiveData is null. Passing null clears the
                    // previous registration in slot 0, so an old view model's LiveData stops
                    // marking this binding dirty.
                    updateLiveDataRegistration(0, vmButtonState1);


                if (vmButtonState1 != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState1.getValue();
                }
            }
            // 0x6 leaves out the LiveData bit. When only buttonState emits, the flags are 0x1, and
            // 0x1 & 0x6 is zero, so title and info are neither read nor set again.
            if((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                        // read vm.info
                        vmInfo = vm.getInfo();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When vm or its LiveData is null, the adapter receives a null ExerciseStep.
            BindingAdapters.bindQuestionButtonState(this.button, vmButtonStateGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, vmInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitle);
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
