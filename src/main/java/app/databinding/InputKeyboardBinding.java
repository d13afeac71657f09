/*
 * Binds a keyboard-input question layout to a WordQuizViewModel2. It locates the views, observes
 * the view model's buttonState LiveData and passes the current ExerciseStep to
 * BindingAdapters.bindQuestionButtonState for the button. setQvm and the LiveData callback only
 * set bits in mDirtyFlags and schedule a rebind, and executeBindings later consumes those bits.
 * Each pass registers the observer again against whatever LiveData the current view model returns,
 * so swapping view models moves observation with it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quiz.viewmodel.WordQuizViewModel2;
import app.model.ExerciseStep;
import com.dorsara.cn.widget.PowerFlowLayout;

public class InputKeyboardBinding extends Q1005Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 come from resource ids; slot 0 (the main layout) and slot 1 (the button)
        // are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.multiple_input, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gradient, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.control_layout, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.keyboard_layout, 7);
    }

    public InputKeyboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest index, 7, used for keyboard_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InputKeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the buttonState LiveData registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            , (PowerFlowLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.MutipleInputView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.button.setTag(null);
        // The button and mainLayout carry binding tags; clearing them frees the tags once the
        // views are located.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit means the first pass hands a null step to the button
        // adapter if no view model has been set.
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
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted; other ids return false, and a value of the wrong type for 34
        // fails the cast.
        if (34 == variableId) {
            setQvm((WordQuizViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable WordQuizViewModel2 Qvm) {
        // Stored before the flag is set, so the scheduled pass reads the new model.
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * Reports a whole-value change of the LiveData (field id 0) by setting 0x1 and returning true,
     * so a rebind follows; other ids return false.
     */
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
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
            // Taking and clearing the bits together means updates made during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordQuizViewModel2 vm = this.mQvm;
        androidx.lifecycle.LiveData<ExerciseStep> vmButtonState = null;
        ExerciseStep vmButtonStateGetValue = null;

        // 0x7 covers every bit, so a view-model swap (0x2), a LiveData change (0x1) and a full
        // rebind (0x4) all re-read the step.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // With a null model this registers nothing and drops the old observer.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter may receive null when there is no model or the LiveData has no value
            // yet.
            BindingAdapters.bindQuestionButtonState(this.button, vmButtonStateGetValue);
        }
    }
    // dirty flag: 0x1 button state changed, 0x2 qvm set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
