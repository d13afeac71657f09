/*
 * Binds the grammar review list screen so its review button follows the view model's button state.
 * setVm stores the model, marks it dirty and requests a rebind. executeBindings then reads
 * vm.getButtonState(), observes that LiveData in local field slot 0 and passes its current value
 * to BindingAdapters.bindQuestionButtonState for reviewBtn. Each later change in that LiveData
 * comes back through onFieldChange, marks its own bit and leads to the same pass.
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
 * Binding for difficult_grammar_list_fragment. Slot 0 is the root, which carries the tag
 * layout/difficult_grammar_list_fragment_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them. Variables: vm; setting one
 * schedules a rebind.
 */
public class DifficultGrammarListBindingImpl extends DifficultGrammarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bottom_gradient, 1);
        sViewsWithIds.put(AppResources.id.list_layout, 2);
        sViewsWithIds.put(AppResources.id.no_word_icon, 3);
        sViewsWithIds.put(AppResources.id.no_word_title, 4);
        sViewsWithIds.put(AppResources.id.progress, 5);
        sViewsWithIds.put(AppResources.id.review_btn, 6);
        sViewsWithIds.put(AppResources.id.rv, 7);
        sViewsWithIds.put(AppResources.id.setting_btn, 8);
        sViewsWithIds.put(AppResources.id.void_cover, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DifficultGrammarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DifficultGrammarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the buttonState LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.GradientLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[5]
            , (com.dorsara.cn.widget.LessonButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; 0x1 and 0x2 belong to vm.buttonState and vm and are
            // left clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the only accepted id; a value that is not a GrammarReviewViewModel fails the cast,
        // while null passes and clears vm.
        if (44 == variableId) {
            setVm((app.review2.GrammarReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable app.review2.GrammarReviewViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // OR-ing keeps bits already pending: 0x4 from the constructor plus this gives 0x6, and
            // the next pass still covers both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onVmButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> VmButtonState, int fieldId) {
        // Only a whole-value change, BR._all, counts; returning true lets the base class schedule
        // a rebind, and any other field id is ignored.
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
            mDirtyFlags = 0;
        }
        app.review2.GrammarReviewViewModel vm = this.vm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> vmButtonState = null;
        app.model.ExerciseStep vmButtonStateGetValue = null;

        // 0x7 covers all three bits, so a new vm, a LiveData change or a full refresh each re-read
        // the state. Example: after a LiveData update the flags are 0x1, and 0x1 & 0x7 = 0x1 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.buttonState
                vmButtonState = vm.getButtonState();
            }
            // Moves the slot 0 observer to the current LiveData. With a null vm it is given null,
            // so no LiveData stays observed and the button gets a null state.
            updateLiveDataRegistration(0, vmButtonState);
            if (vmButtonState != null) {
                vmButtonStateGetValue = vmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the state, which may be null, to reviewBtn.
            BindingAdapters.bindQuestionButtonState(this.reviewBtn, vmButtonStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.buttonState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
