/*
 * Concrete binding for a lesson screen that feeds a LessonViewModel's curProgress and
 * totalProgress LiveData into the progress bar inherited from ActivityBaseLessonBinding. setVm, or
 * setVariable with id 44, stores the model and marks it dirty, and a change in either LiveData
 * reaches onFieldChange, which marks its own bit. executeBindings snapshots and clears the dirty
 * mask, re-registers both LiveData observers and passes their current values to
 * BindingAdapters.bindProgress. Every change to dirtyFlags after construction happens inside
 * synchronized(this), so a setter on one thread and a binding pass on another see a consistent
 * mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.kana.lesson.LessonViewModel;
import com.dorsara.cn.AppResources;

public class ProgressHeaderBinding extends ActivityBaseLessonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps header to slot 2 and question_container to slot 3 of the array that mapBindings fills.
     * Slots 0 and 1 hold the root layout and the progress bar.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.question_container, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots that mapBindings fills, and it must cover the highest
        // index in sViewsWithIds, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProgressHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields. It matches the two LiveData slots, 0 and 1,
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.CustomProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the progress bar once mapping has found them, so those
        // views carry no leftover tag.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll bit set means the first executeBindings call rebinds
        // even before any model is supplied, passing nulls to bindProgress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the field's initial all-ones value is replaced by
                // flag 3 alone.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false to show it was not handled.
        if (44 == variableId) {
            setVm((LessonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LessonViewModel Vm) {
        // The field is written before the lock is taken, and only the dirty bit is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // On a fresh binding the mask is 0x8 from invalidateAll, so this makes it 0x8 | 0x4 =
            // 0xC. Both bits clear together at the next executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is curProgress and slot 1 is totalProgress, the same numbers passed to
                // updateLiveDataRegistration in executeBindings.
                return onCurProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTotalProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onCurProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurProgress, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the flag. Any other id returns false and leaves the mask
            // unchanged.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTotalProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> TotalProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Mirrors onCurProgressChanged but sets flag 1 (0x2) for totalProgress.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the rest of
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer curProgressGetValue = null;
        LiveData<Integer> vmTotalProgress = null;
        LessonViewModel vm = this.mVm;
        LiveData<Integer> vmCurProgress = null;
        Integer totalProgressGetValue = null;

        // 0xf covers all four flags, so a change to just one LiveData still re-reads both. For
        // example, a curProgress change leaves 0x1, and 0x1 & 0xf = 0x1, which passes.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.curProgress
                    vmCurProgress = vm.getCurProgress();
                    // read vm.totalProgress
                    vmTotalProgress = vm.getTotalProgress();
                }
                // Called even when vm or its LiveData is null, so each slot tracks the current
                // model's LiveData rather than one from a replaced model.
                updateLiveDataRegistration(0, vmCurProgress);
                updateLiveDataRegistration(1, vmTotalProgress);

                if (vmCurProgress != null) {
                    // read vm.curProgress.getValue()
                    curProgressGetValue = vmCurProgress.getValue();
                }
                if (vmTotalProgress != null) {
                    // read vm.totalProgress.getValue()
                    totalProgressGetValue = vmTotalProgress.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Either value may be null here, when vm is null or when a LiveData holds no value
            // yet, so bindProgress receives whatever was read.
            BindingAdapters.bindProgress(this.progressBar, curProgressGetValue, totalProgressGetValue);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.curProgress
        flag 1 (0x2L): vm.totalProgress
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
