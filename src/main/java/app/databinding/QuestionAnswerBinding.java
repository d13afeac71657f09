/*
 * Binds a ButtonStateViewModel's button-state LiveData to a LessonButton; the other views are held
 * as references only. setVm marks bit 1 and a new LiveData value marks bit 0 through
 * onFieldChange. executeBindings clears the flags, re-registers the observer for the current vm
 * and passes the current value to bindQuestionButtonState. Every dirty bit leads to the same
 * single button update, so one mask covering all three bits is enough.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import app.model.ExerciseStep;

public class QuestionAnswerBinding extends Q3017Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 7; slots 0 and 1, the root FrameLayout and the button, are found by
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.answer_container, 7);
    }

    // bit 0: vm.buttonState, bit 1: vm, bit 2: invalidate all
    public long mDirtyFlags = -1;

    public QuestionAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the button-state LiveData.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[7]
                , (FrameLayout) bindings[0]
                , (com.dorsara.cn.widget.LessonButton) bindings[1]
                , (com.dorsara.cn.widget.GradientLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.dorsara.cn.widget.YSTextview) bindings[4]
        );
        // The root and the button are the views found by tag, so only their tags are cleared.
        this.baseContainer.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; bits 0 and 1 are the button state and vm.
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
        // Only id 44, which setVm also passes to notifyPropertyChanged, is accepted. A value that
        // is not a ButtonStateViewModel throws ClassCastException.
        if (44 == variableId) {
            setVm((quiz.viewmodel.ButtonStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable quiz.viewmodel.ButtonStateViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 1 makes the next pass look up the LiveData again, so a replaced vm is observed
            // instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field; any other local field id returns false and
                // causes no rebind.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only marks the flag; returning true lets the library schedule the rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> vmButtonState = null;
        quiz.viewmodel.ButtonStateViewModel vm = this.vm;
        ExerciseStep vmButtonStateGetValue = null;

        // 0x7 is all three bits, so any change reruns the lookup: a new value, a new vm or
        // invalidate all. For example, setVm leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.buttonState
                vmButtonState = vm.getButtonState();
            }
            // With a null vm this registers null, so the slot stops observing the previous vm's
            // LiveData.
            updateLiveDataRegistration(0, vmButtonState);


            if (vmButtonState != null) {
                // read vm.buttonState.getValue()
                vmButtonStateGetValue = vmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the vm, its LiveData, or the LiveData's value is null.
            BindingAdapters.bindQuestionButtonState(this.button, vmButtonStateGetValue);
        }
    }
}
