/*
 * Binds a reading quiz layout (header, progress bar, progress mask and fragment container) and
 * keeps the progress bar in step with two LiveData values taken from a ReadingQuizViewModel. setVm
 * stores the model and marks it dirty. The LiveData observers registered during executeBindings
 * mark their own bits through onFieldChange when a value changes. executeBindings takes and clears
 * the flags, rereads both LiveData from the current model, registers them again in slots 0 and 1,
 * and hands their current values to BindingAdapters.bindProgress.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReadingProgressBinding extends ReadingQuizBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent from this map: the progress bar is found by its binding tag instead,
        // which is why the constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.question_container, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.progress_mask, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReadingProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at 0, the tagged progress bar at 1 and the three ids at slots 2
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReadingProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.CustomProgressBar) bindings[1]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0xf, so this bit alone is enough to trigger a
                // full read of both values.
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
        // 44 is the same property id that setVm reports through notifyPropertyChanged; any other
        // id returns false.
        if (44 == variableId) {
            setVm((com.dorsara.cn.ui.reading.ReadingQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorsara.cn.ui.reading.ReadingQuizViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Only this bit is set here; the two LiveData are read again inside executeBindings,
            // which super.requestRebind schedules.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the first argument of the
                // updateLiveDataRegistration calls: 0 is curProgress and 1 is totalProgress.
                return onChangeVmCurProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTotalProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurProgress, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that a LiveData observer reports, and returning
            // true makes the library schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTotalProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTotalProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock means that a change arriving while the
            // body runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmCurProgressGetValue = null;
        com.dorsara.cn.ui.reading.ReadingQuizViewModel vm = this.vm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTotalProgress = null;
        java.lang.Integer vmTotalProgressGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // When no model has been set, both locals stay null, so both registrations below
                // are dropped and bindProgress receives two nulls.
                if (vm != null) {
                    // read vm.curProgress
                    vmCurProgress = vm.getCurProgress();
                    // read vm.totalProgress
                    vmTotalProgress = vm.getTotalProgress();
                }
                // Registering on every pass moves observation to whatever LiveData the current
                // model returns, and passing null removes the old observer for that slot.
                updateLiveDataRegistration(0, vmCurProgress);
                updateLiveDataRegistration(1, vmTotalProgress);


                // getValue returns null if the LiveData has never been given a value, so
                // bindProgress can receive null for either argument.
                if (vmCurProgress != null) {
                    // read vm.curProgress.getValue()
                    vmCurProgressGetValue = vmCurProgress.getValue();
                }
                if (vmTotalProgress != null) {
                    // read vm.totalProgress.getValue()
                    vmTotalProgressGetValue = vmTotalProgress.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, after setVm with a curProgress of 3 and a totalProgress of 10, the
            // model's bit is set, the block runs and bindProgress gets 3 and 10. A later
            // curProgress of 4 sets its own bit through onFieldChange and repeats the call with 4
            // and 10.
            BindingAdapters.bindProgress(this.progressBar, vmCurProgressGetValue, vmTotalProgressGetValue);
        }
    }
    // dirty flag bits: 0x1 vm.curProgress, 0x2 vm.totalProgress, 0x4 vm, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
