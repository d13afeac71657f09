/*
 * Connects a lesson layout's button to the button state that a MissingSentenceViewModel exposes as
 * LiveData. Setting the view model through setVariable or setQvm marks a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits, re-registers the LiveData as observed
 * field 0 and pushes its current value into the button. When that LiveData changes, onFieldChange
 * marks its own bit so that the next pass runs. mDirtyFlags, guarded by the object's lock, is the
 * state all these methods share.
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
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LeftDialogView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RightDialogView;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.MissingSentenceViewModel;
import app.model.ExerciseStep;

public class DialogLessonBinding extends FragmentQ31Binding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flLayout;
    // bit 0: qvm.buttonState, bit 1: qvm, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public DialogLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots; slots 2 to 8 come from the id table in the static block,
        // while slots 0 and 1 are not listed there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LessonButton) bindings[1], (LeftDialogView) bindings[4], (RightDialogView) bindings[5], (PowerFlowLayout) bindings[6], (GradientLayout) bindings[7], (RelativeLayout) bindings[8], (NestedScrollView) bindings[2], (YSTextview) bindings[3]);
        this.lessonButton.setTag(null);
        this.flLayout = (FrameLayout) bindings[0];
        // The tags are cleared once the views are mapped, and setRootTag then tags the root so the
        // binding can be found again from that view.
        this.flLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones start value with only the full-rebind bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        MissingSentenceViewModel qvm = this.qvm;

        ExerciseStep buttonState = null;
        // Mask 7 covers bits 0 to 2, so a LiveData change, a new view model or a full rebind each
        // refresh the button.
        long dirtyFlags1 = dirtyFlags & 7;
        if (dirtyFlags1 != 0L) {
            LiveData<ExerciseStep> buttonstate = null;
            if (qvm != null) {
                buttonstate = qvm.getButtonState();
            }
            // Registering under local id 0 replaces any earlier LiveData observer. With a null
            // view model, the null argument drops the observation and the button gets a null
            // state.
            this.updateLiveDataRegistration(0, buttonstate);
            if (buttonstate != null) {
                buttonState = buttonstate.getValue();
            }
        }
        if (dirtyFlags1 != 0L) {
            BindingAdapters.bindQuestionButtonState(this.lessonButton, buttonState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;     //标识
        if (34 == variableId) {
            this.setQvm((MissingSentenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> buttonstate, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true tells ViewDataBinding
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setQvm(@Nullable MissingSentenceViewModel qvm) {
        this.qvm = qvm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 34 is the variable id that setVariable routes to this setter, so listeners for that id
        // learn of the new model.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.dialog_a, 4);
        sViewsWithIds.put(AppResources.id.dialog_b, 5);
        sViewsWithIds.put(AppResources.id.fl_layout, 6);
        sViewsWithIds.put(AppResources.id.gradient, 7);
        sViewsWithIds.put(AppResources.id.main, 8);
    }
}
