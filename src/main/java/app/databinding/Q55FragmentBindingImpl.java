/*
 * Binds the fragment_q55 layout to a MultiSentenceViewModel, and the lesson button is the only
 * view it binds, taking the value of the model's buttonState LiveData. setQvm and changes to that
 * LiveData only record dirty bits and request a rebind. executeBindings later takes the bits,
 * points observer slot 0 at the current model's buttonState, and passes its value to the button
 * adapter. The joint view, containers and scroll view are only exposed as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for fragment_q55. Slot 0 is the root, which carries the tag layout/fragment_q55_0; the
 * other views are found by id, or by the tag binding_N (N their slot) where the layout has no id
 * for them. Variables: qvm; setting one schedules a rebind.
 */
public class Q55FragmentBindingImpl extends Q55FragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is missing from this table, so the gradient layout is found by its binding_2 tag,
        // which the constructor then clears.
        sViewsWithIds.put(AppResources.id.button, 1);
        sViewsWithIds.put(AppResources.id.joint_view, 3);
        sViewsWithIds.put(AppResources.id.main_layout, 4);
        sViewsWithIds.put(AppResources.id.main_container, 5);
        sViewsWithIds.put(AppResources.id.scroll_view, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Q55FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root and six views, matching bindings[1] to bindings[6] in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public Q55FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (com.dorsara.cn.ui.lesson.core.ui.CoreJointView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // The tags used to locate views are cleared so that setRootTag can attach this binding to
        // the root without clashing with them.
        this.gradientLayout.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4, the full-invalidate bit, is inside the 0x7 mask, so this assignment guarantees
            // the next pass re-reads qvm and the button state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the id that reaches setQvm, and any other id is reported as not set.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.MultiSentenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.MultiSentenceViewModel Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            // Setting 0x2 makes the next pass fetch buttonState from the new model, which moves
            // the observer off the old model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQvmButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onQvmButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> QvmButtonState, int fieldId) {
        // The true return tells the base class to schedule the rebind, and other field ids leave
        // the flags alone.
        if (fieldId == com.dorsara.cn.BR._all) {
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
            // The flags are copied and reset under one lock, so updates that arrive during binding
            // set new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.MultiSentenceViewModel qvm = this.mQvm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> qvmButtonState = null;
        app.model.ExerciseStep qvmButtonStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonState = qvm.getButtonState();
            }
            // This is called even with null, which releases the observer on an earlier LiveData,
            // and the button then gets null.
            updateLiveDataRegistration(0, qvmButtonState);
            if (qvmButtonState != null) {
                qvmButtonStateGetValue = qvmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): null
    flag mapping end*/
}
