/*
 * Binds the joint text input question layout and drives its button from a view model. Setting the
 * model raises a dirty bit and schedules a pass. The pass reads the model's button state LiveData,
 * subscribes to it in observed slot 0, and passes its current value to a shared adapter that
 * styles the button. Later changes to that LiveData come in through onFieldChange, which raises
 * its own bit, so the button updates without the model being set again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class JointInputBinding extends AbstractJointInputBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.joint_view, 4);
        sViewsWithIds.put(AppResources.id.gradient, 5);
        sViewsWithIds.put(AppResources.id.main, 6);
        sViewsWithIds.put(AppResources.id.info_btn, 7);
    }

    public JointInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots. Indices 0 and 1 are found by binding tags, and 2 to 7 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public JointInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the button state LiveData is watched, in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            , (com.dorsara.cn.ui.lesson.core.ui.MutipleJointTextInputView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Both views were found through binding tags, and the tags are cleared after mapping.
        this.baseContainer.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. The pass tests the mask 0x7, so this bit alone
                // re-reads the state and rebinds the button.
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
        // Variable id 34 is the only one this layout accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.ButtonStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.ButtonStateViewModel Qvm) {
        // The field is stored before the bit is raised, so a pass started by the flag sees the new
        // model.
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Any other slot is ignored
                // and returns false.
                return onChangeQvmButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQvmButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Field id 0 means the observed value itself changed. Setting 0x1 makes the next pass
        // re-read it; for example, a step change lands here, and 0x1 & 0x7 is nonzero.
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are updating then sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.ButtonStateViewModel qvm = mQvm;
        ExerciseStep qvmButtonStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read qvm.buttonState
                androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
                if (qvm != null) {
                    qvmButtonState = qvm.getButtonState();
                }
                // Registration runs even when the LiveData is null. This drops any earlier
                // subscription, so clearing or replacing the model stops updates from the old one.
                updateLiveDataRegistration(0, qvmButtonState);

                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, or a LiveData that has no value yet, null is passed to the
                // adapter.
                BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
