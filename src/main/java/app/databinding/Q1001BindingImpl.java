/*
 * Binds the option question screen. The adapter and QuestionViewModel setters, and changes to the
 * view model's buttonState LiveData reported through onFieldChange, record their changes as bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the same
 * lock. It then updates the lesson button from the current buttonState value and attaches the
 * adapter to the RecyclerView, each only when its mask overlaps the taken bits.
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
 * Binding for fragment_q1001. Slot 0 is the root, which carries the tag layout/fragment_q1001_0;
 * the other views are found by id, or by the tag binding_N (N their slot) where the layout has no
 * id for them. Variables: adapter, qvm; setting one schedules a rebind.
 */
public class Q1001BindingImpl extends Q1001Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 13 has an id here, so no view has to be found by a binding_N tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bottom_layout, 1);
        sViewsWithIds.put(AppResources.id.button, 2);
        sViewsWithIds.put(AppResources.id.dont_know_btn, 3);
        sViewsWithIds.put(AppResources.id.fl_layout, 4);
        sViewsWithIds.put(AppResources.id.gradient, 5);
        sViewsWithIds.put(AppResources.id.guideline, 6);
        sViewsWithIds.put(AppResources.id.main, 7);
        sViewsWithIds.put(AppResources.id.main_container, 8);
        sViewsWithIds.put(AppResources.id.main_container1, 9);
        sViewsWithIds.put(AppResources.id.play_btn, 10);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 11);
        sViewsWithIds.put(AppResources.id.rv, 12);
        sViewsWithIds.put(AppResources.id.scroll_view, 13);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Q1001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and the thirteen views passed on at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public Q1001BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the buttonState LiveData at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[4]
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            );
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit only, so the first pass runs
        // both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both masks in executeBindings, so a full invalidation rebinds the
            // lesson button and the adapter.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than the two handled return false, and a value of the wrong type fails at its
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((app.adapter.OptionAdapter) variable);
        }
        else if (34 == variableId) {
            setQvm((quiz.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable app.adapter.OptionAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, so a new adapter re-attaches the list without
            // touching the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.QuestionViewModel Qvm) {
        this.qvm = Qvm;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a new qvm re-reads its button state and re-registers
            // the observer but leaves the adapter alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the buttonState LiveData registered in executeBindings; any
                // other id returns false.
                return onQvmButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onQvmButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> QvmButtonState, int fieldId) {
        // A whole-value LiveData change arrives as BR._all. Setting bit 0x1 and returning true
        // makes the base class schedule a rebind of the button only.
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
            // Swapping the flags out under the lock means a setter called during this pass queues
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        app.adapter.OptionAdapter adapter = this.adapter;
        quiz.viewmodel.QuestionViewModel qvm = this.qvm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> qvmButtonState = null;
        app.model.ExerciseStep qvmButtonStateGetValue = null;

        // 0xd is the invalidate, qvm and buttonState bits. For example, flags 0x4 from setQvm give
        // 0x4 & 0xd = 0x4, so this runs, while 0x4 & 0xa = 0 skips the adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonState = qvm.getButtonState();
            }
            // Points local field 0 at the current LiveData, or drops the registration when qvm or
            // its buttonState is null, so a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, qvmButtonState);
            if (qvmButtonState != null) {
                qvmButtonStateGetValue = qvmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when there is no view model or the LiveData holds no value yet.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, qvmButtonStateGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the invalidate and adapter bits, so only setAdapter or invalidateAll
            // re-attaches the adapter, null included.
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): adapter
        flag 2 (0x4L): qvm
        flag 3 (0x8L): null
    flag mapping end*/
}
