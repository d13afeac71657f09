/*
 * Each setter and each LiveData change marks its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, then touches only the views whose inputs changed:
 * the button for bits 0, 1 and 3, and the list for bits 2 and 3. The LiveData observer is
 * re-registered on every pass that reads qvm, so swapping qvm moves observation to the new view
 * model. The remaining views are held as references only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import app.model.ExerciseStep;

/**
 * Binds the button state of a QuestionViewModel2 to the lesson button and an OptionAdapter to the
 * recycler view. It listens to the button-state LiveData.
 */
public class LessonPlayBinding2 extends Q1002Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 14 of the bindings array; slots 0 to 2 hold the tagged views
     * mainFrame, recyclerView and button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.main_container, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.play_btn, 6);
        sViewsWithIds.put(R.id.play_btn_icon, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.gradient, 9);
        sViewsWithIds.put(R.id.bottom_layout2, 10);
        sViewsWithIds.put(R.id.speaker_btn, 11);
        sViewsWithIds.put(R.id.audio_button_2, 12);
        sViewsWithIds.put(R.id.dont_know_btn, 13);
        sViewsWithIds.put(R.id.main, 14);
    }

    // bit 0: qvm.buttonState, bit 1: qvm, bit 2: adapter, bit 3: invalidate all
    public long mDirtyFlags = -1;

    public LessonPlayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14, covering the three tagged views and the twelve id entries
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public LessonPlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used for the button-state LiveData at local
        // field 0.
        super(bindingComponent, root, 1
                , (com.dorsara.cn.widget.AudioButton) bindings[12]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.dorsara.cn.widget.LessonButton) bindings[2]
                , (com.dorsara.cn.widget.YSTextview) bindings[13]
                , (com.dorsara.cn.widget.GradientLayout) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.dorsara.cn.widget.SemiSquareButton) bindings[6]
                , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.FrameLayout) bindings[11]
        );
        this.button.setTag(null);
        this.mainFrame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sets only the invalidate-all bit, which both masks in executeBindings include,
            // so the next pass refreshes both the button and the list.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 and 1 are the same ids the setters pass to notifyPropertyChanged. A variable of the
        // wrong type for its id throws ClassCastException, and unknown ids return false.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.QuestionViewModel2) variable);
        } else if (1 == variableId) {
            setAdapter((app.adapter.OptionAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.QuestionViewModel2 qvm) {
        this.qvm = qvm;
        synchronized (this) {
            // Bit 1 means qvm itself changed, so the next pass looks up its LiveData again and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable app.adapter.OptionAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 2 reaches only the list: 0x4 & 0xb is 0, so the button is not rebound when just
            // the adapter changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the button-state LiveData registered in executeBindings; no
                // other field is registered, so other ids return false.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> object, int fieldId) {
        switch (fieldId) {
            // Returning true tells the library to schedule a rebind, and bit 0 makes that pass
            // reread the value.
            case 0: {
                synchronized (this) {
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
        // Snapshot and clear under the lock, so flags set while the views update are kept for the
        // next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;
        quiz.viewmodel.QuestionViewModel2 qvm = this.qvm;
        app.adapter.OptionAdapter adapter = this.adapter;

        // 0xb is bits 0, 1 and 3: a new LiveData value, a new qvm, or invalidate all. For example,
        // flags of 0x1 after a LiveData change give 0x1 & 0xb = 0x1, so the value is reread.
        if ((dirtyFlags & 0xbL) != 0) {


            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonState = qvm.getButtonState();
            }
            // Called even when qvmButtonState is null, which drops the observer on any previously
            // registered LiveData; a non-null value is observed in slot 0.
            updateLiveDataRegistration(0, qvmButtonState);


            // Stays null when qvm or its LiveData is null, and that null is passed on to
            // bindQuestionButtonState.
            if (qvmButtonState != null) {
                // read qvm.buttonState.getValue()
                qvmButtonStateGetValue = qvmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        // 0xc is bits 2 and 3, so the list is rebound only for a new adapter or invalidate all; a
        // button-state change (0x1) leaves it alone.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
}
