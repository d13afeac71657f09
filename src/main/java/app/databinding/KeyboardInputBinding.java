/*
 * Connects the keyboard-input quiz layout to a FillBlankViewModel and keeps the action button in
 * step with the view model's buttonState LiveData. setQvm records the view model and requests a
 * rebind. executeBindings then reads buttonState, observes it through local slot 0 and passes its
 * current value to BindingAdapters.bindQuestionButtonState. When that LiveData emits,
 * onFieldChange sets its own dirty bit so the next pass reads the new value. The bits are guarded
 * by synchronized(this) because setters and change callbacks set them while executeBindings reads
 * and clears them.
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
import com.dorsara.cn.widget.MutipleInputView;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.PowerFlowLayout;
import quiz.viewmodel.FillBlankViewModel;
import app.model.ExerciseStep;

public class KeyboardInputBinding extends Q52Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are found by view id; slots 0 and 1, the root layout and the button, are
        // found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.trans, 4);
        sViewsWithIds.put(AppResources.id.multiple_input, 5);
        sViewsWithIds.put(AppResources.id.gradient, 6);
        sViewsWithIds.put(AppResources.id.control_layout, 7);
        sViewsWithIds.put(AppResources.id.keyboard_layout, 8);
    }

    /**
     * Bit 0x1 means buttonState emitted, 0x2 means the view model was replaced, and 0x4 means full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public KeyboardInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public KeyboardInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used for the buttonState LiveData.
        super(bindingComponent, root, 1
            , (LessonButton) bindings[1]
            , (LinearLayout) bindings[7]
            , (GradientLayout) bindings[6]
            , (PowerFlowLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (MutipleInputView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (YSTextview) bindings[3]
            , (YSTextview) bindings[4]
            );
        // The tag-located views have their tags cleared now that fields hold them.
        this.button.setTag(null);
        this.mainLayout.setTag(null);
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
            setQvm((FillBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable FillBlankViewModel Qvm) {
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
                // Slot 0 is the only observed slot, so any other id is ignored with false.
                return onChangeQvmButtonState((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQvmButtonState(MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Returning true makes the base class schedule a rebind; fieldId 0 is the id used for a
        // change to the whole observed object.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FillBlankViewModel qvm = this.qvm;
        ExerciseStep qvmButtonState = null;
        LiveData<ExerciseStep> qvmButtonState1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState1 = qvm.getButtonState();
                }
                // Called even when the view model is null: registering null drops the earlier
                // observation, so a replaced view model stops driving the button.
                updateLiveDataRegistration(0, qvmButtonState1);


                if (qvmButtonState1 != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonState = qvmButtonState1.getValue();
                }
        }
        // Example: setQvm leaves the flags at 0x2, and 0x2 & 0x7 is nonzero, so the button is
        // rebound; with a null view model it receives a null state.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonState);
        }
    }
}
