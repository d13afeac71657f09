/*
 * Binds a layout with a title text, a RecyclerView given an OptionAdapter, and a button whose look
 * follows an ExerciseStep held in LiveData. Two variables feed it, a ChoiceViewModel2 and the
 * adapter, and each has its own dirty bit. The button state is observed, so its changes arrive
 * through onFieldChange as bit 0x1. executeBindings takes a snapshot of the bits and updates only
 * the views whose inputs changed; bit 0x8 from invalidateAll forces all of them. play_btn,
 * slow_play_btn, their icons, the scroll view and the gradient are found by id and passed on with
 * no bound values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import app.model.ExerciseStep;
import app.adapter.OptionAdapter;

public class ReviewQuestionBinding2 extends ListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 4 to 10. Slots 0 to 3 hold the root and the three views that receive
        // values, found by tag, for 11 slots in all.
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.question_title, 5);
        sViewsWithIds.put(R.id.play_btn, 6);
        sViewsWithIds.put(R.id.play_btn_icon, 7);
        sViewsWithIds.put(R.id.slow_play_btn, 8);
        sViewsWithIds.put(R.id.slow_play_btn_icon, 9);
        sViewsWithIds.put(R.id.gradient, 10);
    }

        /**
         * Local field 0 is the only observed one; bit 0x1L limits the next pass to reapplying the
         * button state.
         */
        private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ViewModelButtonState, int fieldId) {
            // field id 0 means the whole value changed
            if (fieldId == 0) {
        synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    public ReviewQuestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ReviewQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed-field slot, used for qvm.buttonState. Arguments follow the
        // superclass parameters, so slot numbers jump around, and each cast must match the
        // layout's view type.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.GradientLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[8]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        // Only the four views found by tag have their tags cleared; the id-mapped views keep
        // theirs.
        this.button.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L lies in all three masks, 0xb, 0xa and 0xc, so every block runs.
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
        // Id 34 selects the view model and id 1 the adapter, matching the ids each setter passes
        // to notifyPropertyChanged. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.ChoiceViewModel2) variable);
        }
        else if (1 == variableId) {
            setAdapter((OptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.ChoiceViewModel2 Qvm) {
        // 0x2L covers both the button state and the title, since both are read from qvm.
        this.qvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable OptionAdapter Adapter) {
        // 0x4L touches only the RecyclerView, so swapping the adapter does not re-read the view
        // model.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration; a true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and resets the flags in one locked step; bits set during this pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qvmTitle = null;
        androidx.lifecycle.LiveData<ExerciseStep> ViewModelButtonStateData = null;
        quiz.viewmodel.ChoiceViewModel2 qvm = this.qvm;
        OptionAdapter adapter = this.adapter;
        ExerciseStep ViewModelButtonState = null;

        // 0xb is 0x1, 0x2 and 0x8 together. For example, setQvm alone leaves 0x2, and 0x2 & 0xb is
        // 0x2, so the LiveData is registered again from the new model and its value read.
        if((dirtyFlags & 0xbL) != 0) {

                if (qvm != null) {
                    // read qvm.buttonState
                    ViewModelButtonStateData = qvm.getButtonState();
                }
                // Given null when qvm is null, which drops any earlier observation.
                updateLiveDataRegistration(0, ViewModelButtonStateData);


                if (ViewModelButtonStateData != null) {
                    // read qvm.buttonState.getValue()
                    ViewModelButtonState = ViewModelButtonStateData.getValue();
                }
        }
        // 0xa is only 0x2 and 0x8, because getTitle is not observed; a changed title shows only
        // after setQvm or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {



                if (qvm != null) {
                    // read qvm.getTitle()
                    qvmTitle = qvm.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null step reaches the adapter when qvm, its LiveData or the value is null.
            BindingAdapters.bindQuestionButtonState(this.button, ViewModelButtonState);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on 0x4 or 0x8; a null adapter is passed on as it is.
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Title text comes from qvm alone, so a null qvm sets it to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, qvmTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
