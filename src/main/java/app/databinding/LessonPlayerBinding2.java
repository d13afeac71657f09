/*
 * Binds a lesson player layout to a ChoiceViewModel4 and an ImageAdapter. The adapter is attached
 * to the RecyclerView, and the view model's buttonState LiveData drives the state of the lesson
 * button. Each setter stores its value, sets its own dirty bit and schedules a rebind. The
 * LiveData is watched through observable slot 0, and onFieldChange turns a change in its value
 * into bit 0x1. executeBindings takes the flags, re-registers the LiveData whenever the view model
 * or its state may have changed, and updates only the views whose bits are set. Bit 0x8, set by
 * invalidateAll, makes the first pass update both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.ImageAdapter;
import com.dorsara.cn.AppResources;
import quiz.viewmodel.ChoiceViewModel4;
import app.model.ExerciseStep;

public class LessonPlayerBinding2 extends Q28Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this map get fixed slots 3 to 10 of the bindings array. Slots 0 to 2 go to the
     * root, the recycler view and the button, the three views whose tags are cleared below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.button_layout, 5);
        sViewsWithIds.put(AppResources.id.play_btn, 6);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 7);
        sViewsWithIds.put(AppResources.id.slow_play_btn, 8);
        sViewsWithIds.put(AppResources.id.slow_play_btn_icon, 9);
        sViewsWithIds.put(AppResources.id.gradient, 10);
    }

    public LessonPlayerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LessonPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which buttonState uses. Each cast must match the
        // slot given in sViewsWithIds; for example, bindings[6] is the play_btn entry.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsara.cn.widget.GradientLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[8]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.button.setTag(null);
        this.main.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. Since 0x8 lies inside both masks 0xb
                // and 0xc, the first executeBindings updates both the button and the adapter.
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
        // Id 34 stores the question view model and id 1 the adapter. An object of the wrong type
        // for either id fails at the cast. Any other id reports false.
        if (34 == variableId) {
            setQvm((ChoiceViewModel4) variable);
        }
        else if (1 == variableId) {
            setAdapter((ImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable ChoiceViewModel4 Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            // Bit 0x2 only triggers re-reading buttonState. The adapter block's mask 0xc leaves it
            // out.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new adapter is attached without re-reading the
            // button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so the cast to the LiveData type holds
                // for it.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed. Any other id is ignored, returns
        // false and leaves the flags as they are.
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
            // The flags are taken and cleared under the lock, so changes that arrive mid-pass set
            // new bits and request another pass.
            mDirtyFlags = 0;
        }
        ExerciseStep buttonStateValue = null;
        ChoiceViewModel4 qvm = mQvm;
        ImageAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new state value, a new view model or a full invalidate.
        // Changing only the adapter (0x4) skips this block, so the LiveData is neither read again
        // nor re-registered.
        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // When qvm or its state is null, registering null drops the observer from any
                // earlier LiveData, so a replaced view model stops driving the button.
                updateLiveDataRegistration(0, qvmButtonState);


                // The LiveData's value may still be null before it is first set, and in that case
                // null is passed on to the button.
                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    buttonStateValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, buttonStateValue);
        }
        // 0xc is 0x4 | 0x8: a new adapter or the first bind. For example, after setQvm alone the
        // flags are 0x2, and 0x2 & 0xc is zero, so the recycler view keeps its current adapter.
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
