/*
 * Binds a sentence question layout to a SentenceViewModel stored as qvm, keeping the question
 * button in step with the model's buttonState LiveData. setQvm and LiveData changes each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then reads the current ExerciseStep and
 * passes it to BindingAdapters.bindQuestionButtonState. The LiveData is observed through local
 * field slot 0, so onFieldChange is the entry point for its updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;
import quiz.viewmodel.SentenceViewModel;

public class CoreInputBindingImpl extends FragmentQ50Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.joint_view, 3);
        sViewsWithIds.put(AppResources.id.gradient, 4);
        sViewsWithIds.put(AppResources.id.main, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CoreInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CoreInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[4]
            , (com.dorsara.cn.ui.lesson.core.ui.CoreInputView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag for a full refresh. It lies inside the 0x7L mask, so the next
                // pass re-reads qvm and its buttonState.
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
        // 34 is the variable id for qvm. The value is stored in qvm, and any other id
        // returns false.
        if (34 == variableId) {
            setQvm((SentenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable SentenceViewModel Qvm) {
        // The model is stored before the flag is set, so the pass triggered by the rebind sees the
        // new value; 0x2L records that qvm changed.
        this.qvm = Qvm;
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
                // Slot 0 holds the buttonState LiveData registered in executeBindings. No other
                // slot exists here, so any other id falls through to false.
                return handleButtonStateChange((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean handleButtonStateChange(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Only fieldId 0 sets 0x1L. Returning true tells the base class the change needs a rebind,
        // while false ignores it.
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
            // Copies and clears the flags under the lock, so changes arriving during the rest of
            // this pass set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep viewModelButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> viewModelButtonState = null;
        SentenceViewModel viewModel = this.qvm;

        // Any of the three flags re-runs the read. For example, setQvm followed by a LiveData
        // update leaves 0x3L, which still binds just once.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonState
                    viewModelButtonState = viewModel.getButtonState();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. With a null
                // qvm it passes null, leaving no LiveData observed.
                updateLiveDataRegistration(0, viewModelButtonState);


                if (viewModelButtonState != null) {
                    // read viewModel.buttonState.getValue()
                    viewModelButtonStateGetValue = viewModelButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives null when qvm is null, when its LiveData is null, or when the
            // LiveData holds no value.
            BindingAdapters.bindQuestionButtonState(this.button, viewModelButtonStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
