/*
 * Drives a matching question screen from a MatchQuestionViewModel and two click callbacks. It
 * fills a left and a right item container, sizes the answer background by option count, and sets
 * the button from the view model's button-state LiveData. Each setter and the LiveData observer
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits
 * and updates just the views whose inputs changed, re-observing the button-state LiveData on every
 * pass that reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.MediaPathConfig;
import app.talraria.ui.BaseQuestionFragment;
import quiz.viewmodel.MatchQuestionViewModel;
import app.model.ExerciseStep;

public class ExerciseMatchBinding extends Q46Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Slots 5 to 10 hold views found only by id; slots 0 to 4 are the root and the four bound
        // views, which are filled without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.constraintLayout, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.item_container, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.step, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gradient, 10);
    }
    
    public long mDirtyFlags = -1L;

    public ExerciseMatchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ExerciseMatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[1], (com.dorsara.cn.widget.LessonButton) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (com.dorsara.cn.widget.GradientLayout) bindings[10], (android.widget.FrameLayout) bindings[8], (android.widget.LinearLayout) bindings[2], (android.widget.FrameLayout) bindings[0], (android.widget.LinearLayout) bindings[3], (androidx.core.widget.NestedScrollView) bindings[5], (android.view.View) bindings[9], (com.dorsara.cn.widget.YSTextview) bindings[7]
                );
        this.bgContainer.setTag(null);
        this.button.setTag(null);
        this.leftContainer.setTag(null);
        this.main.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone; every mask tested in executeBindings includes it, so an
                // invalidation refreshes all four bound outputs.
                mDirtyFlags = 0x10L;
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
        // The ids 34, 15 and 37 are the same ones each setter passes to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (34 == variableId) {
            setQvm((MatchQuestionViewModel) variable);
        }
        else if (15 == variableId) {
            setLeftCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else if (37 == variableId) {
            setRightCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable MatchQuestionViewModel Qvm) {
        this.qvm = Qvm;
        synchronized(this) {
            // Bit 0x2 is part of all four masks, so a new view model refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLeftCallback(@Nullable BaseQuestionFragment.ClickListener LeftCallback) {
        this.leftCallback = LeftCallback;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x16 mask: with flags at 0x4, 0x4 & 0x16 = 0x4 rebinds
            // the left container, while 0x4 & 0x13 = 0 leaves the button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRightCallback(@Nullable BaseQuestionFragment.ClickListener RightCallback) {
        this.rightCallback = RightCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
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
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // A fieldId of 0 stands for the whole observed LiveData, meaning its value changed;
        // returning true marks the change as needing a rebind, and any other id is ignored.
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
            // Snapshot and clear under the lock, so a setter or LiveData change arriving during
            // the pass sets fresh bits that lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchQuestionViewModel qvm = this.qvm;
        BaseQuestionFragment.ClickListener leftCallback = this.leftCallback;
        java.util.List qvmLeftMatchItemState = null;
        androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState = null;
        int qvmOptionsSize = 0;
        boolean qvmItemLeftInAudioMode = false;
        MediaPathConfig qvmRepo = null;
        ExerciseStep qvmButtonStateValue = null;
        java.util.List qvmRightMatchItemState = null;
        java.util.List qvmOptions = null;
        BaseQuestionFragment.ClickListener rightCallback = this.rightCallback;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x16 is qvm, leftCallback or invalidate: the left items, audio mode and repo are
            // read only when one of those changed.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (qvm != null) {
                        // read qvm.leftMatchItemState
                        qvmLeftMatchItemState = qvm.getLeftMatchItemState();
                        // read qvm.itemLeftInAudioMode
                        qvmItemLeftInAudioMode = qvm.getItemLeftInAudioMode();
                        // read qvm.repo
                        qvmRepo = qvm.getRepo();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (qvm != null) {
                        // read qvm.buttonState
                        qvmButtonState = qvm.getButtonState();
                    }
                    // Re-registers local field 0 on whatever LiveData the current view model
                    // gives; a null here drops the old observer and leaves the button value null.
                    updateLiveDataRegistration(0, qvmButtonState);


                    if (qvmButtonState != null) {
                        // read qvm.buttonState.getValue()
                        qvmButtonStateValue = qvmButtonState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (qvm != null) {
                        // read qvm.rightMatchItemState
                        qvmRightMatchItemState = qvm.getRightMatchItemState();
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {


                    if (qvm != null) {
                        // read qvm.options
                        qvmOptions = qvm.getOptions();
                    }


                // With no view model or no option list the size stays 0, and that 0 is what
                // bindAnswerLayout receives.
                if (qvmOptions != null) {
                    // read qvm.options.size()
                    qvmOptionsSize = qvmOptions.size();
                }
            }
        }

        // Writes happen after all reads, each guarded by the same mask that gated its reads, so a
        // view is touched only when its inputs were recomputed.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindAnswerLayout(this.bgContainer, qvmOptionsSize);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.bindMatchItems(this.leftContainer, qvmItemLeftInAudioMode, qvmLeftMatchItemState, leftCallback, qvmRepo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindRightMatchItems(this.rightContainer, qvmRightMatchItemState, rightCallback);
        }
    }
    // dirty flag mapping
    // flag 0 (0x1L): qvm.buttonState
    // flag 1 (0x2L): qvm
    // flag 2 (0x4L): leftCallback
    // flag 3 (0x8L): rightCallback
    // flag 4 (0x10L): invalidateAll
}
