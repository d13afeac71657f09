/*
 * Binds a question layout to a ChoiceViewModel3 and a SentenceOptionAdapter: the button shows the
 * current value of the view model's buttonState LiveData, and the RecyclerView receives the
 * adapter. Setters store a variable, set its dirty bit and schedule a rebind, and buttonState
 * changes arrive through onFieldChange with their own bit. executeBindings snapshots and clears
 * the bits under the instance lock, then refreshes only the views whose masks meet the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LeftDialogView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RightDialogView;
import com.dorsara.cn.widget.YSTextview;

import app.adapter.SentenceOptionAdapter;
import quiz.viewmodel.ChoiceViewModel3;
import app.model.ExerciseStep;

public class DialogBindingImpl extends Q24FragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not keyed here, so mapBindings takes the RecyclerView and the button
        // from their tags; the constructor clears those tags after the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.main_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.dialog_a, 6);
        sViewsWithIds.put(R.id.dialog_b, 7);
        sViewsWithIds.put(R.id.gradient, 8);
        sViewsWithIds.put(R.id.main, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the index 0 that executeBindings later passes to
        // updateLiveDataRegistration for buttonState.
        super(bindingComponent, root, 1
            , (LessonButton) bindings[2]
            , (LeftDialogView) bindings[6]
            , (RightDialogView) bindings[7]
            , (GradientLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (YSTextview) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 34 and 1 are taken; any other id returns false so the caller knows the variable
        // was not set.
        if (34 == variableId) {
            setQvm((ChoiceViewModel3) variable);
        }
        else if (1 == variableId) {
            setAdapter((SentenceOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SentenceOptionAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQvm(@Nullable ChoiceViewModel3 qvm) {
        // After a swap, the old model's buttonState stays observed until the next pass
        // re-registers slot 0 with the new model's LiveData.
        this.mQvm = qvm;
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
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the buttonState bit and returns true so that a rebind follows; any other
     * fieldId is ignored.
     */
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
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
        synchronized(this) {
            // Taking the snapshot and zeroing under the lock means a setter that runs during this
            // pass sets its bit afresh and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;
        ChoiceViewModel3 qvm = mQvm;
        SentenceOptionAdapter adapter = mAdapter;

        // 0xb covers buttonState, qvm and invalidateAll. With a null qvm the registration receives
        // null, dropping any old observer, and the button is later bound with a null step.
        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }

                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }

        // Same 0xb mask as the read above, so the null initial step is never bound just because
        // the read was skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        // 0xc is adapter plus invalidateAll. Example: after setAdapter alone the snapshot is 0x4;
        // 0x4 & 0xb is 0, so the button is untouched, and 0x4 & 0xc is 4, so only the RecyclerView
        // rebinds.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
