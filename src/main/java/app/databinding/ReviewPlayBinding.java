/*
 * Binds the picture quiz layout to a PicQuizViewModel and a PicTextAdapter. Setters record the new
 * value, set a dirty bit and request a rebind, and changes to the model's buttonState LiveData
 * reach onFieldChange as bit 0x1. executeBindings takes and clears the bits under the lock. It
 * then updates the lesson button from the current step and hands the adapter to the RecyclerView,
 * each only when its own bits or the full-refresh bit 0x8 are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.PicTextAdapter;
import quiz.viewmodel.PicQuizViewModel;
import app.model.ExerciseStep;

public class ReviewPlayBinding extends FragmentQ4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten id-only views take slots 3 to 12. The root at 0, the recycler at 1 and the button at
        // 2 are not in this map, giving 13 slots.
        sViewsWithIds.put(com.dorsara.cn.R.id.scroll_view, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.main_container, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.title, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.play_btn_holder, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.play_btn, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.play_btn_icon, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.fl_layout, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.underline, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.gradient, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.main, 12);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ReviewPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ReviewPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the buttonState LiveData.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[9]
            , (com.dorsara.cn.widget.GradientLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (android.widget.ImageView) bindings[10]
            );
        this.button.setTag(null);
        // The root FrameLayout has no field in the parent binding, so it is kept here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it.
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
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (34 == variableId) {
            setQvm((PicQuizViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((PicTextAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable PicQuizViewModel Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable PicTextAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so a new adapter does not re-read the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true lets the base class schedule a rebind of
        // the button.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any bits set meanwhile for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> questionVMButtonState = null;
        PicQuizViewModel QvmButtonState = mQvm;
        PicTextAdapter adapter = mAdapter;
        ExerciseStep questionVMButtonStateGetValue = null;

        // 0xb is buttonState 0x1, qvm 0x2 and the full bit 0x8. For example, setQvm leaves 0x2,
        // which matches 0xb but not 0xc, so the button is refreshed and the adapter is left alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if (QvmButtonState != null) {
                    // read qvm.buttonState
                    questionVMButtonState = QvmButtonState.getButtonState();
                }
                // Moves observation slot 0 to the current model's LiveData, or drops it when the
                // model or its LiveData is null.
                updateLiveDataRegistration(0, questionVMButtonState);


                if (questionVMButtonState != null) {
                    // read qvm.buttonState.getValue()
                    questionVMButtonStateGetValue = questionVMButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonStateGetValue);
        }
        // 0xc is adapter 0x4 plus the full bit 0x8. A null adapter is still passed to bindAdapter.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
