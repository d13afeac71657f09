/*
 * Binds the listening choice lesson layout, which has play buttons, a list of options and an
 * answer button. It has two variables: a choice quiz view model, whose button state LiveData is
 * observed, and an option adapter for the list. Each setter raises its own dirty bit and schedules
 * a pass. The pass rebinds only the views whose mask overlaps the raised bits, so the button and
 * the list update independently.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.OptionAdapter;
import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class LessonPlayBinding3 extends AbstractLessonPlayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 are found through binding tags (root, list, answer button). The ids here
        // fill slots 3 to 9.
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.play_btn, 5);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 6);
        sViewsWithIds.put(AppResources.id.slow_play_btn, 7);
        sViewsWithIds.put(AppResources.id.slow_play_btn_icon, 8);
        sViewsWithIds.put(AppResources.id.gradient, 9);
    }

    public LessonPlayBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: three tagged views plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LessonPlayBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the button state LiveData in slot 0. The superclass takes slots in
        // its own parameter order, so index 2 (the answer button) is passed first.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.GradientLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[5]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[7]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.button.setTag(null);
        this.main.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh bit. It lies inside both execute masks, 0xb and 0xc,
                // so it rebinds the button and the list.
                mDirtyFlags = 0x8L;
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
        // Accepts variable ids 34 (the quiz model) and 1 (the adapter). Any other id returns
        // false.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.ChoiceQuizViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((OptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.ChoiceQuizViewModel Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb but not in 0xc, so a new model rebinds the button without
            // resetting the list adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable OptionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc: 0x4 & 0xb is 0. Setting the adapter alone leaves the
            // button untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the button state LiveData registered during a
                // pass.
                return onChangeQvmButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQvmButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A button state change sets 0x1. Because 0x1 & 0xc is 0, it rebinds the
                    // button only.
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
            // The flags are taken and cleared atomically. A setter that runs during the pass
            // raises a bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.ChoiceQuizViewModel qvm = mQvm;
        ExerciseStep qvmButtonStateGetValue = null;
        OptionAdapter adapter = mAdapter;

        // Mask 0xb combines the button state, model and refresh bits (0x1 | 0x2 | 0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // read qvm.buttonState
                androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
                if (qvm != null) {
                    qvmButtonState = qvm.getButtonState();
                }
                // Registering a null LiveData removes the earlier subscription, so swapping models
                // stops updates from the old one.
                updateLiveDataRegistration(0, qvmButtonState);

                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // Receives null when there is no model or the LiveData holds no value yet.
                BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        // Mask 0xc is the adapter bit plus the refresh bit (0x4 | 0x8). A null adapter is still
        // passed on to the list.
        if ((dirtyFlags & 0xcL) != 0) {

                BindingAdapters.bindAdapter(this.rv, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
