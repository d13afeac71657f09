/*
 * Binds the word question screen. The adapter and WordQuestionViewModel setters, and changes to
 * the view model's buttonState LiveData, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits. It then updates the lesson button from buttonState,
 * the title text from qvm, and the RecyclerView adapter, each guarded by its own mask.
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
 * Binding for fragment_q1003. Slot 0 is the root, which carries the tag layout/fragment_q1003_0;
 * the other views are found by id, or by the tag binding_N (N their slot) where the layout has no
 * id for them. Variables: adapter, qvm; setting one schedules a rebind.
 */
public class Q1003FragmentBindingImpl extends Q1003FragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3, 4, 7 and 9 have no id entry here, so mapBindings locates those views by their
        // binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bottom_layout, 1);
        sViewsWithIds.put(AppResources.id.button, 2);
        sViewsWithIds.put(AppResources.id.guideline, 5);
        sViewsWithIds.put(AppResources.id.main_layout, 6);
        sViewsWithIds.put(AppResources.id.scroll_view, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public Q1003FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine views passed on at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public Q1003FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.GradientLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            );
        // Clears the binding_N tags on the four views that were found by tag, then the root layout
        // tag, once mapping is done; setRootTag ties the root view to this binding.
        this.dontKnowButton.setTag(null);
        this.gradientLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of all three masks, so invalidation rebinds the button, the title and
            // the adapter.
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
            setAdapter((app.adapter.WordAdapter) variable);
        }
        else if (34 == variableId) {
            setQvm((quiz.viewmodel.WordQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable app.adapter.WordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, so a new adapter leaves the button and title
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.WordQuestionViewModel Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc, so a new qvm re-reads both its button state and its
            // title.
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
        // Only a BR._all change sets bit 0x1. Returning true makes the base class schedule a
        // rebind, which then reaches only the 0xd block.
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
            // Swapping the flags out under the lock lets setters called during this pass queue
            // their bits for the next one.
            mDirtyFlags = 0;
        }
        app.adapter.WordAdapter adapter = this.mAdapter;
        quiz.viewmodel.WordQuestionViewModel qvm = this.mQvm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> qvmButtonState = null;
        app.model.ExerciseStep qvmButtonStateGetValue = null;
        java.lang.String qvmTitle = null;

        // 0xd is the invalidate, qvm and buttonState bits. A LiveData change alone (flags 0x1)
        // runs this block, and 0x1 & 0xc = 0 skips the title.
        if ((dirtyFlags & 0xdL) != 0) {
            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonState = qvm.getButtonState();
            }
            // Points local field 0 at the current LiveData, or drops it when there is none, so an
            // old view model stops driving the button.
            updateLiveDataRegistration(0, qvmButtonState);
            if (qvmButtonState != null) {
                qvmButtonStateGetValue = qvmButtonState.getValue();
            }
        }
        // 0xc is the invalidate and qvm bits. The title is not observed, so a changed title inside
        // the same qvm shows only after setQvm or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            if (qvm != null) {
                // read qvm.title
                qvmTitle = qvm.getTitle();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when there is no view model or no value yet.
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A missing qvm leaves qvmTitle null, and that null is passed on to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, qvmTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the invalidate and adapter bits, so only setAdapter or invalidateAll
            // re-attaches the adapter.
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): adapter
        flag 2 (0x4L): qvm (and qvm.title, which is no LiveData)
        flag 3 (0x8L): null
    flag mapping end*/
}
