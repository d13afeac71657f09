/*
 * Binds a question screen in which the button is the only view driven by data. Its state comes
 * from a LiveData exposed by the BlankQuestionViewModel held in qvm. setQvm sets flag 2, a
 * LiveData change sets flag 1 through onFieldChange, and invalidateAll sets flag 4.
 * executeBindings takes the flags under the lock, re-registers the LiveData observer and passes
 * the current value to BindingAdapters.bindQuestionButtonState. Slots 0 and 1 of the bindings
 * array, the root frame and the button, are found by binding tags rather than through the id
 * table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;
import quiz.viewmodel.BlankQuestionViewModel;

public class JointWordsBinding extends FragmentQ50aBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Flag bits: 1 means the observed LiveData changed, 2 means qvm was replaced and 4 means a
     * full invalidation. The initial -1 keeps every bit set until the first bind.
     */
    public long mDirtyFlags = -1;
    /**
     * Root FrameLayout from slot 0, kept here because the parent constructor does not receive it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.scroll_view, 2);
        sparseIntArray.put(AppResources.id.title, 3);
        sparseIntArray.put(AppResources.id.joint_view, 4);
        sparseIntArray.put(AppResources.id.gradient, 5);
        sparseIntArray.put(AppResources.id.main, 6);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public JointWordsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, slot 1 is the button and slots 2 to 6 come from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public JointWordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local observable field, local field 0, which executeBindings fills
        // with the button-state LiveData.
        super(bindingComponent, root, 1, (LessonButton) bindings[1], (GradientLayout) bindings[5], (CoreMutilpleJointWordsInputView) bindings[4], (RelativeLayout) bindings[6], (NestedScrollView) bindings[2], (YSTextview) bindings[3]);
        // Clears the binding tag that located the button, now that the view sits in its field.
        this.button.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 4 lies inside the mask 7 that executeBindings tests, so this alone is
            // enough to rebind the button.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 34 is handled. Any other id returns false, telling the caller the value
        // was not taken.
        if (34 != variableId) {
            return false;
        }
        // Null passes through; a value that is not a BlankQuestionViewModel throws
        // ClassCastException at this cast.
        setQvm((BlankQuestionViewModel) variable);
        return true;
    }

    @Override
    public void setQvm(@Nullable BlankQuestionViewModel Qvm) {
        this.qvm = Qvm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Reports a change under the same id 34 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ExerciseStep buttonState;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during
            // this bind sets a fresh flag for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, outside the lock. Example: construction followed by setQvm
        // leaves flags 4 | 2 = 6, and 6 & 7 is nonzero.
        BlankQuestionViewModel value = this.qvm;
        if ((dirtyFlags & 7) != 0) {
            LiveData<ExerciseStep> buttonState2 = value != null ? value.getButtonState() : null;
            // Moves the observer on local field 0 to the current LiveData. When the model or its
            // LiveData is null it drops the observer, so only the current LiveData reports to
            // onFieldChange.
            updateLiveDataRegistration(0, buttonState2);
            buttonState = buttonState2 != null ? buttonState2.getValue() : null;
        } else {
            buttonState = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // When there is no model, the adapter receives a null state.
            BindingAdapters.bindQuestionButtonState(this.button, buttonState);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other local id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onButtonStateChange((MutableLiveData) object, fieldId);
    }

    private boolean onButtonStateChange(MutableLiveData<ExerciseStep> mutableLiveData, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting flag 1 and returning true lets the library schedule a rebind, which then
            // reads the new LiveData value.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
