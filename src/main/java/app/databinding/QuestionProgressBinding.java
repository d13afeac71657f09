/*
 * Binds a layout's progress bar to two Integer LiveData values on a PrivaDorViewModel, the current
 * and total progress, and hands the header and question container to the superclass unbound. setVm
 * and the two LiveData callbacks each OR a bit into dirtyFlags. executeBindings takes and clears
 * the flags under the lock. If any bit is set, it re-reads both values and passes them together to
 * BindingAdapters.bindProgress. Re-registering the two observed slots on each pass keeps the
 * observers on whichever LiveData objects the current view model returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lesson.view.PrivaDorViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;

public class QuestionProgressBinding extends PrivaDorBaseLessonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 1, the progress bar, is missing because it has a binding, so mapBindings finds it
        // by its layout tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.header, 2);
        viewIdMap.put(AppResources.id.question_container, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 for a current-progress change, 0x2 for a total change, 0x4 for a new view
     * model and 0x8 for a full invalidation.
     */
    public long dirtyFlags = -1L;

    public QuestionProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, includes, viewIdMap));
    }

    public QuestionProgressBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 2 reserves the two observed slots: 0 for current progress and 1 for total progress.
        super(bindingComponent, root, 2, (HeaderBar) bindings[2],
                (CustomProgressBar) bindings[1]
                , (FrameLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the progress bar.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 8 is the invalidation bit. It falls inside the 0xf mask, so the first pass binds the
            // progress bar.
            dirtyFlags = 8L;
        }
        // Calls (or schedules calls) pending bindings to execute. If a ViewDataBinding is not attached
        // to a window, it will change the variables but not update the UI immediately. When View.OnAttachStateChangeListener
        // is called, the ViewDataBinding will execute the pending bindings. The onRebind
        // callback must be registered by using addOnRebindCallback.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a change made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer vmCurProgressGetValue = null;
        LiveData<Integer> vmCurProgress = null;
        Integer vmTotalProgressGetValue = null;
        LiveData<Integer> vmTotalProgress = null;

        PrivaDorViewModel vm = this.vm;

        // 0xf covers every bit, so any change re-reads both values. For example, a new total
        // triggers onTotalProgressChanged, which sets 0x2; 0x2 & 0xf is nonzero, so bindProgress
        // gets fresh current and total values together.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.curProgress
                    vmCurProgress = vm.getCurProgress();
                    // read vm.totalProgress
                    vmTotalProgress = vm.getTotalProgress();
                }
                // Points slot 0 at the LiveData the model returns now. With no view model this is
                // null, and the observation is dropped.
                updateLiveDataRegistration(0, vmCurProgress);

                if (vmCurProgress != null) {
                    // read vm.curProgress.getValue()
                    vmCurProgressGetValue = vmCurProgress.getValue();
                }
                updateLiveDataRegistration(1, vmTotalProgress);

                // Either value can stay null if the model, the LiveData or its value is missing.
                // bindProgress receives the nulls as they are.
                if (vmTotalProgress != null) {
                    // read vm.totalProgress.getValue()
                    vmTotalProgressGetValue = vmTotalProgress.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.bindProgress(this.progressBar, vmCurProgressGetValue, vmTotalProgressGetValue);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the id setVm passes to notifyPropertyChanged. Any other id returns false.
        if (44 == variableId) {
            setVm((PrivaDorViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVm(@Nullable PrivaDorViewModel Vm) {
        // Bit 0x4 falls inside 0xf, so setting a model re-registers both observers and rebinds the
        // bar.
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots from the updateLiveDataRegistration calls: 0 is current
        // progress and 1 is total progress.
        switch (localFieldId) {
            case 0 :
                return onCurProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onTotalProgressChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onCurProgressChanged(MutableLiveData<Integer> VmCurProgress, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true makes the base class schedule
        // a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onTotalProgressChanged(MutableLiveData<Integer> VmTotalProgress, int fieldId) {
        // This check and return work the same way as in onCurProgressChanged, but set bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
}
