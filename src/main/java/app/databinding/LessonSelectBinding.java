/*
 * Binds the lesson list layout and keeps one button's appearance in step with a view model's
 * button state. setVm stores the model and marks it dirty. executeBindings then reads the model's
 * button-state LiveData, registers it as local field 0 so later value changes come back through
 * onFieldChange, and passes the current value to BindingAdapters.bindButtonState. Dirty bits 0x1,
 * 0x2 and 0x4 record a state change, a model change and a full invalidation. The synchronized
 * blocks guard those bits between setters, observer callbacks and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.review2.MappingViewModel;
import com.dorsara.cn.R;
import app.model.ExerciseStep;

public class LessonSelectBinding extends WalkmanListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids begin at slot 2 because slot 1 holds the view carrying the binding expression, which
        // mapBindings finds by its binding tag instead of by an id.
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.select_all_btn, 4);
        sViewsWithIds.put(R.id.topic_select, 5);
        sViewsWithIds.put(R.id.blocker, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_mask, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LessonSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the tagged view at 1, and eight id-mapped views at 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LessonSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the button-state LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.dorsara.cn.ui.story.NotificationLayout) bindings[7]
            , (com.dorsara.cn.widget.HeaderBar) bindings[3]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[8]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[9]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Its binding tag has served its purpose after mapping, so it is cleared like the root's.
        this.reviewBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4, not 0x1, is the invalidate-all bit, because 0x1 and 0x2 are taken by
                // the data sources.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this class treats as vm, the same id setVm reports through
        // notifyPropertyChanged; any other id returns false.
        if (44 == variableId) {
            setVm((MappingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MappingViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Only the model bit is set; the state bit is raised by LiveData callbacks.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that vm changed, then schedules executeBindings instead
        // of running it immediately.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onVmButtonStateChanged(MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false, so no rebind is
        // requested.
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
            // Snapshot and clear happen under one lock, so a flag set while the views are being
            // updated survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep vmButtonStateValue = null;
        MappingViewModel vm = this.vm;
        LiveData<ExerciseStep> vmButtonState = null;

        // 0x7 covers all three bits, so any change rereads the LiveData: after setVm the mask is
        // 0x2, and 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // This also runs when vm is null; registering null drops any earlier observed
                // LiveData, so a cleared or replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateValue = vmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a LiveData that holds no value, null is passed as the state.
            BindingAdapters.bindButtonState(this.reviewBtn, vmButtonStateValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
