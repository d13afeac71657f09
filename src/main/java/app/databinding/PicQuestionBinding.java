/*
 * Binds a picture question to a KeyboardViewModel. The lesson button follows the view model's
 * button-state LiveData, and the image view is given the view model's picFileName together with
 * its repo. setQvm and the LiveData observer each set one bit in mDirtyFlags and request a rebind,
 * and executeBindings applies only the updates those bits select. Bits: 0x1 button value, 0x2 view
 * model, 0x4 full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;

@SuppressWarnings("deprecation")
public class PicQuestionBinding extends Q62FragmentBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Ids fill slots 3–9 of the 10-slot array; slots 0–2 are the tagged root and the two bound
     * views, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.scroll_view, 3);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.question_title, 4);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.title, 5);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.split_layout, 6);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.flow, 7);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.gradient, 8);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.main, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PicQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexMap));
    }
    public PicQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[7]
            , (com.dorsara.cn.widget.GradientLayout) bindings[8]
            , (com.dorsara.cn.widget.RCImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, which both masks in executeBindings contain, so the first pass binds both the
        // button and the image.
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
        // Id 34 is the one setQvm passes to notifyPropertyChanged; any other id returns false and
        // stores nothing.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.KeyboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.KeyboardViewModel Qvm) {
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
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonStateLiveData, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; it sets bit 0x1 and returns
        // true so a rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Snapshot and clear in one locked step, so changes made during binding set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qvmPicFileName = null;
        quiz.viewmodel.KeyboardViewModel qvm = this.qvm;
        ExerciseStep qvmButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        app.data.MediaPathConfig qvmRepo = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x6 means a new view model or a full refresh; on a LiveData-only change (0x1),
                // picFileName and repo stay null here.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (qvm != null) {
                        // read qvm.picFileName
                        qvmPicFileName = qvm.getPicFileName();
                        // read qvm.repo
                        qvmRepo = qvm.getRepo();
                    }
                }


                    // The button state is read for any bit in 0x7, including the LiveData's own
                    // 0x1.
                    if (qvm != null) {
                        // read qvm.buttonState
                        qvmButtonState = qvm.getButtonState();
                    }
                // Registers slot 0 on the current LiveData, or on none when qvm is null, so the
                // observer follows the latest view model.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        // Example: a LiveData change leaves 0x1. 0x1 & 0x7 is 1, so the button rebinds, while 0x1
        // & 0x6 is 0, so the null name and repo are never passed to the image adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindImageWithRepo(this.image, qvmRepo, qvmPicFileName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): null
    flag mapping end*/
}
