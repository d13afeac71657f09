/*
 * Binds one view-model to a layout and keeps the lesson button's look in step with the
 * view-model's ButtonState LiveData. setVariable or setQvm stores the view-model and marks flag
 * 0x2, a change in the LiveData arrives through onFieldChange and marks 0x1, and invalidateAll
 * marks 0x4. executeBindings takes and clears these flags under the lock. It then re-registers
 * slot 0 on the current ButtonState and hands the LiveData's value to bindQuestionButtonState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;
import app.model.ExerciseStep;

public class IntroBinding2 extends FragmentQ38IntroBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not in this table: mapBindings fills it from the button's binding tag rather
        // than by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.intro_view, 2);
        sViewsWithIds.put(R.id.gradient, 3);
        sViewsWithIds.put(R.id.main, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public IntroBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IntroBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as slot 0 for the ButtonState LiveData.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[3]
            , (com.dorsara.cn.widget.jaKanji.JAKanjiIntroView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the button's binding tag once the view has been captured.
        this.button.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (34 == variableId) {
            // A value of another type under id 34 throws ClassCastException here; any other id
            // returns false.
            setQvm((quiz.viewmodel.CharacterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.CharacterViewModel Qvm) {
        this.qvm = Qvm;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the flags
            // there; the bit stays set until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed; returning true tells the base class
        // to schedule a rebind, and any other field id is ignored.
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
            // Copying and then zeroing the flags under the lock means a change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.CharacterViewModel qvm = this.qvm;
        androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;

        // The mask 0x7 covers all three flags, so a new view-model, a new ButtonState value or a
        // full refresh each re-read the state; for example, setQvm alone leaves 0x2, and 0x2 & 0x7
        // is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (qvm != null) {
                    // read qvm.ButtonState
                    qvmButtonState = qvm.getButtonState();
                }
                // When qvm or its LiveData is null, passing null drops any observer from an
                // earlier view-model, so the old LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.ButtonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.ButtonState
        flag 1 (0x2L): qvm
    flag mapping end*/
}
