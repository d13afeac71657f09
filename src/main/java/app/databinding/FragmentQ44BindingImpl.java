/*
 * Binds a WordOrderViewModel3 to the quiz layout and follows its buttonState LiveData. setQvm
 * stores the view model, sets bit 1 and requests a rebind. executeBindings then reads
 * getButtonState(), registers it as observed local field 0 and hands its current value to
 * BindingAdapters.bindQuestionButtonState for the lesson button. Later emissions of that LiveData
 * reach onFieldChange, which sets bit 0 so that the next pass reads the value again, while bit 2
 * comes from invalidateAll.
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
 * Binding for fragment_q44. Slot 0 is the root, which carries the tag layout/fragment_q44_0; the
 * other views are found by id, or by the tag binding_N (N their slot) where the layout has no id
 * for them. Variables: qvm; setting one schedules a rebind.
 */
public class FragmentQ44BindingImpl extends FragmentQ44Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.button, 1);
        sViewsWithIds.put(AppResources.id.gradient, 2);
        sViewsWithIds.put(AppResources.id.joint_view, 3);
        sViewsWithIds.put(AppResources.id.loading_layout, 4);
        sViewsWithIds.put(AppResources.id.main, 5);
        sViewsWithIds.put(AppResources.id.main_container, 6);
        sViewsWithIds.put(AppResources.id.scroll_view, 7);
        sViewsWithIds.put(AppResources.id.video_view, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQ44BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentQ44BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, which updateLiveDataRegistration
        // uses for qvm.buttonState.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (com.dorsara.cn.ui.lesson.core.ui.CoreJointView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dorsara.cn.widget.TextureVideoView) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the highest flag, and both 0x7 masks in executeBindings include it.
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
        // Id 34 is the same id that setQvm notifies with; an object of the wrong type fails at
        // this cast with ClassCastException.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.WordOrderViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.WordOrderViewModel3 Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onQvmButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onQvmButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> QvmButtonState, int fieldId) {
        // Only the all-properties id marks the binding dirty; returning true lets the base class
        // schedule a rebind, while false ignores the event.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.WordOrderViewModel3 qvm = this.mQvm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> qvmButtonState = null;
        app.model.ExerciseStep qvmButtonStateGetValue = null;

        // Every flag bit leads here, so a LiveData emission, a new qvm or a full invalidation all
        // re-read the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonState = qvm.getButtonState();
            }
            // Runs even when qvm is null, because registering null drops the observer on a
            // previous view model's LiveData, so that LiveData cannot keep marking this binding
            // dirty.
            updateLiveDataRegistration(0, qvmButtonState);
            if (qvmButtonState != null) {
                qvmButtonStateGetValue = qvmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no qvm or no LiveData, the adapter receives null. Example: an emission leaves
            // flags at 0x1, and 0x1 & 0x7 is nonzero, so the new value is bound.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, qvmButtonStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): null
    flag mapping end*/
}
