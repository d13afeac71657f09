package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.R;

import app.adapter.SquareWordAdapter;
import quiz.viewmodel.WordQuizViewModel;
import app.model.ExerciseStep;

public class QuestionTitleBinding extends Q49FragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; the recycler view (1) and lesson button (2) are bound
        // views located by tag, with the root layout in slot 0.
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.question_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.gradient, 6);
    }

    public QuestionTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuestionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        // Clears the layout tags from the three bound views once mapping is done.
        this.lessonButton.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind and is in both masks 0xb and 0xc, so the first pass
                // binds the button and the adapter.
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
        // Id 34 is qvm and id 1 the adapter; a wrong object type fails the cast with
        // ClassCastException, and unknown ids return false.
        if (34 == variableId) {
            setQvm((WordQuizViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SquareWordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable WordQuizViewModel Qvm) {
        this.qvm = Qvm;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb only, so a new qvm re-reads its button state but leaves the
            // adapter alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SquareWordAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the qvm.buttonState LiveData registered in executeBindings; other
                // slots do not exist here.
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole value, marks the state dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during binding set new bits for a further
            // pass.
            mDirtyFlags = 0;
        }
        LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;
        WordQuizViewModel qvm = this.qvm;
        SquareWordAdapter adapter = this.adapter;

        // 0xb = 0x8 | 0x2 | 0x1: full rebind, new qvm, or new button state value; an adapter-only
        // change (0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Moves the slot 0 observer onto the current qvm's LiveData, or clears it when qvm
                // is null.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The lesson button gets null when there is no view model or no value yet.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, qvmButtonStateGetValue);
        }
        // 0xc = 0x8 | 0x4: runs on a full rebind or after setAdapter; for example dirty 0x2 gives
        // 0x2 & 0xc = 0, so the adapter is not re-set when only qvm changes.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
