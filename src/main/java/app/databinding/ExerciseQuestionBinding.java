/*
 * Binds the exercise question layout and keeps its button in step with a ButtonStateViewModel.
 * Setting the model through setVariable or setQvm marks a dirty bit and requests a rebind.
 * executeBindings then reads the model's buttonState LiveData, registers it as observed field 0,
 * and passes its current value to BindingAdapters.bindQuestionButtonState. Later changes to that
 * LiveData come back through onFieldChange, set their own bit, and run the same path, so the
 * button follows the model without the caller rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.R;

import quiz.viewmodel.ButtonStateViewModel;
import app.model.ExerciseStep;
import com.dorsara.cn.widget.PowerFlowLayout;

public class ExerciseQuestionBinding extends LessonInputFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.gradient, 5);
        sViewsWithIds.put(R.id.input_layout, 6);
        sViewsWithIds.put(R.id.control_layout, 7);
        sViewsWithIds.put(R.id.keyboard_layout, 8);
    }
    // 0x1: qvm.buttonState changed, 0x2: qvm changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ExerciseQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ExerciseQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes room for the single observed LiveData, which uses field id 0.
        super(bindingComponent, root, 1
                , (com.dorsara.cn.widget.LessonButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.dorsara.cn.widget.GradientLayout) bindings[5]
                , (com.dorsara.cn.widget.keyboard.KeyboardlessEditText) bindings[6]
                , (PowerFlowLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.dorsara.cn.widget.YSTextview) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.dorsara.cn.widget.YSTextview) bindings[3]
        );
        this.button.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it lies inside the 0x7 mask, so it alone makes
            // executeBindings re-read the button state.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is accepted, and it goes to qvm. Passing another type for that id
        // fails at the cast; any other id returns false, so the caller knows it was not applied.
        if (34 == variableId) {
            setQvm((ButtonStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable ButtonStateViewModel Qvm) {
        this.qvm = Qvm;
        synchronized (this) {
            // Bit 0x2 records a new model. notifyPropertyChanged tells listeners on this binding
            // that id 34 changed, before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the buttonState LiveData registered in executeBindings; no other local field
        // exists.
        switch (localFieldId) {
            case 0:
                return onChangeQvmButtonState((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQvmButtonState(MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks the base class for a rebind;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the bind sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonStateViewModel qvm = this.qvm;

        ExerciseStep qvmButtonStateLiveDataValue = null;
        LiveData<ExerciseStep> qvmButtonStateLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonStateLiveData = qvm.getButtonState();
            }
            // Runs even when qvm or its LiveData is null, so clearing the model drops the earlier
            // registration and the button then receives a null state.
            updateLiveDataRegistration(0, qvmButtonStateLiveData);

            if (qvmButtonStateLiveData != null) {
                // read qvm.buttonState.getValue()
                qvmButtonStateLiveDataValue = qvmButtonStateLiveData.getValue();
            }
        }
        // Example: a LiveData update sets 0x1; since 0x1 & 0x7 is non-zero, the adapter receives
        // the new ExerciseStep. With dirtyFlags 0, no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateLiveDataValue);
        }
    }
}
