/*
 * Binds a keyboard-question screen whose one live expression drives the main button from the view
 * model's buttonState LiveData. setQvm, or a change in that LiveData, sets a dirty bit.
 * executeBindings then reads qvm, re-registers local slot 0 on its buttonState and hands the
 * current value to the button adapter. The adapter variable is stored but sets no bit, and the
 * other mapped views are only passed to the parent. Flag bits: 0x1 means buttonState changed, 0x2
 * means qvm was replaced, and 0x8 means a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;
import app.model.ExerciseStep;
import app.adapter.OptionAdapter;
import quiz.viewmodel.KeyboardQuestionViewModel;

public class LessonPlayBinding extends FragmentQ63Binding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 0 and 1, the root layout and the button, have no entries here; the constructor
        // clears their tags once mapBindings has filled them.
        VIEW_IDS.put(R.id.scroll_view, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.button_layout, 4);
        VIEW_IDS.put(R.id.play_btn, 5);
        VIEW_IDS.put(R.id.play_btn_icon, 6);
        VIEW_IDS.put(R.id.slow_play_btn, 7);
        VIEW_IDS.put(R.id.slow_play_btn_icon, 8);
        VIEW_IDS.put(R.id.split_layout, 9);
        VIEW_IDS.put(R.id.flow, 10);
        VIEW_IDS.put(R.id.gradient, 11);
    }

    public LessonPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    public LessonPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds
        // qvm.buttonState.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[10]
            , (com.dorsara.cn.widget.GradientLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[5]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[7]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.button.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside the 0xb mask, so the first bind reads
                // the button state even if setQvm was never called.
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
        // Id 34 matches the notifyPropertyChanged call in setQvm; ids other than 34 and 1 return
        // false.
        if (34 == variableId) {
            setQvm((KeyboardQuestionViewModel) variable);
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
    public void setQvm(@Nullable KeyboardQuestionViewModel qvm) {
        this.qvm = qvm;
        synchronized(this) {
            // ORing keeps pending bits. For example, a buttonState change (0x1) plus a new qvm
            // gives 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable OptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so its changes
                // arrive here.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState, int fieldId) {
        // fieldId 0 is the only case handled. It sets 0x1 and returns true so the base class
        // schedules a rebind; any other fieldId returns false.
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
        // Snapshots and clears under the lock, so changes that arrive during this bind set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep buttonViewButtonStateGetValue = null;
        KeyboardQuestionViewModel qvm = this.qvm;

        // button state, qvm or full rebind changed
        if ((dirtyFlags & 0xbL) != 0) {



                // qvm can be null before setQvm is called, and then the state stays null.
                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Registering here, even with null, stops updates from a previous qvm's LiveData
                // and observes the new one instead.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    buttonViewButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        // Same mask as above. After setQvm, dirtyFlags 0x2 gives 0x2 & 0xb = 0x2, so the button is
        // updated; a lone 0x4 gives 0 and is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            // The value can be null when qvm, its LiveData or that LiveData's value is null.
            BindingAdapters.bindQuestionButtonState(this.button, buttonViewButtonStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
