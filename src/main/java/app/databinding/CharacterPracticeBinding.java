/*
 * Connects a character practice screen's eleven mapped views to FragmentQ3010Binding and keeps its
 * LessonButton in step with a ButtonStateViewModel. setVm stores the model and marks bit 0x2.
 * executeBindings then reads the model's buttonState LiveData, registers it as local field 0 and
 * passes its current value to BindingAdapters.bindQuestionButtonState. Later LiveData changes
 * arrive through onFieldChange, set bit 0x1 and request another pass, so the button follows the
 * value without a new setVm call. Each pass copies and clears mDirtyFlags under the instance lock
 * before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import app.model.ExerciseStep;
import quiz.viewmodel.ButtonStateViewModel;

public class CharacterPracticeBinding extends FragmentQ3010Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 10 are found by id. Slots 0 and 1 (the FrameLayout root and the button) are
        // not listed, so mapBindings finds them by their binding tags.
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.main, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.grid, 5);
        sViewsWithIds.put(AppResources.id.char_view, 6);
        sViewsWithIds.put(AppResources.id.meaning, 7);
        sViewsWithIds.put(AppResources.id.rv, 8);
        sViewsWithIds.put(AppResources.id.gradient, 9);
        sViewsWithIds.put(AppResources.id.answer_container, 10);
    }

    public CharacterPracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CharacterPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[0]
            , (LessonButton) bindings[1]
            , (CharacterView) bindings[6]
            , (GradientLayout) bindings[9]
            , (CharacterGrid) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[4]
            );
        // Both views were located through binding tags, so the tags are cleared once the views are
        // held in fields.
        this.baseContainer.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all flag. It lies inside the 0x7 mask in executeBindings,
                // so a full invalidation re-reads the model and re-applies the button state even
                // when no variable was set.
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
        // 44 is the same id that setVm passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this binding does not hold that variable.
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
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified before a rebind is requested. requestRebind defers
        // executeBindings, so several setter calls in a row lead to one pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local field 0 is the only one registered, through updateLiveDataRegistration(0,
                // ...) in executeBindings; any other id falls through to false.
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> buttonState, int fieldId) {
        switch (fieldId) {
            // Returning true lets the base class schedule a rebind; only field id 0 is handled.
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
            // Copying and then zeroing under the lock means a flag set during the pass is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ExerciseStep> vmButtonState = null;
        ExerciseStep vmButtonStateGetValue = null;
        ButtonStateViewModel vm = mVm;

        // Example: after only a LiveData change, dirtyFlags is 0x1, and 0x1 & 0x7 = 0x1, so the
        // block runs and re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // This runs even when vmButtonState is null, which removes any observer left on an
                // earlier model's LiveData after vm was replaced or cleared.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmButtonStateGetValue is null here when vm, its LiveData or the LiveData's current
            // value is null.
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
