/*
 * Connects a thirteen-slot keyboard practice layout to FragmentQ51Binding and drives its
 * LessonButton from a SingleWordViewModel. setQvm stores the model and marks bit 0x2.
 * executeBindings then reads the model's buttonState LiveData, registers it as local field 0 and
 * hands its current value to BindingAdapters.bindQuestionButtonState. When that LiveData changes,
 * onFieldChange sets bit 0x1 and the next pass re-applies the value. Each pass copies and zeroes
 * mDirtyFlags inside the instance lock, then reads the model outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.keyboard.KeyboardlessEditText;
import app.model.ExerciseStep;
import quiz.viewmodel.SingleWordViewModel;

public class KeyboardPracticeBinding extends FragmentQ51Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 12 come from ids. Slot 0 (the RelativeLayout root) and slot 1 (the button)
        // are not listed, so mapBindings finds them by binding tag.
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.button_layout, 4);
        sViewsWithIds.put(AppResources.id.play_btn, 5);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 6);
        sViewsWithIds.put(AppResources.id.slow_play_btn, 7);
        sViewsWithIds.put(AppResources.id.slow_play_btn_icon, 8);
        sViewsWithIds.put(AppResources.id.gradient, 9);
        sViewsWithIds.put(AppResources.id.input_layout, 10);
        sViewsWithIds.put(AppResources.id.control_layout, 11);
        sViewsWithIds.put(AppResources.id.keyboard_layout, 12);
    }

    public KeyboardPracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries cover slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public KeyboardPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass parameter order, not the slot order. For example,
        // slot 1 (the button) comes first and slot 0 (the root) is seventh.
        super(bindingComponent, root, 1
            , (LessonButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (GradientLayout) bindings[9]
            , (KeyboardlessEditText) bindings[10]
            , (PowerFlowLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (SemiSquareButton) bindings[5]
            , (NoRippleAudioButton) bindings[6]
            , (NestedScrollView) bindings[2]
            , (SemiSquareButton) bindings[7]
            , (NoRippleAudioButton) bindings[8]
            , (YSTextview) bindings[3]
            );
        // Both tag-located views have their binding tags cleared once they are held in fields.
        this.button.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It falls inside the 0x7 mask used by
                // executeBindings, so the button state is re-applied even before setQvm is called.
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
        // 34 matches the id that setQvm passes to notifyPropertyChanged. Any other id returns
        // false because this binding has only one variable.
        if (34 == variableId) {
            setQvm((SingleWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable SingleWordViewModel Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            // Bits are OR-ed in so that a pending LiveData flag (0x1) is not lost when the model
            // is set in the same frame.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        // The rebind is only requested here; executeBindings runs later, so the model is read at
        // that time, not now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Only local field 0 is registered, by updateLiveDataRegistration(0, ...) in
                // executeBindings, so every other id returns false.
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> buttonState, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the one handled. Returning true tells the base class a rebind is
            // needed.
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
            // Copying and then zeroing under the lock keeps flags set by another thread during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;
        SingleWordViewModel qvm = mQvm;

        // Example: after setQvm alone, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, so the model's
        // LiveData is read again and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // This is called even with null, which drops the observer on a previous model's
                // LiveData when qvm is cleared or replaced.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // qvmButtonStateGetValue is null when qvm, its buttonState or the current value is
            // null, and it is passed on as is.
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): null
    flag mapping end*/
}
