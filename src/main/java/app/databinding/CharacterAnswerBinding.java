package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.R;

import quiz.viewmodel.ButtonStateViewModel;
import app.model.ExerciseStep;

public class CharacterAnswerBinding extends Q3004FragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by id; slot 1, the lesson button, carries an expression and so is
        // found by its layout tag instead.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.char_view, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.gradient, 7);
        sViewsWithIds.put(R.id.answer_container, 8);
    }

    public CharacterAnswerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CharacterAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.CharacterView) bindings[5]
            , (com.dorsara.cn.widget.GradientLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.baseContainer.setTag(null);
        this.lessonButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, which the 0x7 mask in executeBindings includes, so
                // the first pass binds the button.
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
        // 44 is the vm variable id; any other id returns false so callers know it was not handled.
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
        // Flag 0x2 makes the next executeBindings re-read vm.buttonState and move the observer to
        // the new model's LiveData.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...);
                // returning true lets the base class schedule a rebind.
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
        // Only field id 0, meaning the whole value changed, sets flag 0x1; any other id is
        // ignored.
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
            // Copying and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ExerciseStep> vmButtonState = null;
        ExerciseStep vmButtonStateGetValue = null;
        ButtonStateViewModel vm = this.vm;

        // 0x7 joins buttonState (0x1), vm (0x2) and the catch-all (0x4); for example setVm leaves
        // 0x2, and 0x2 & 0x7 = 0x2, so the state is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // Passing null when vm is null drops the observer on any old LiveData; otherwise
                // the observer moves to the current one.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or a LiveData with no value yet reaches the adapter as null.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, vmButtonStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
