/*
 * Binds a word-choice question layout to a WordChoiceViewModel and an OptionAdapter, and observes
 * the view model's button-state LiveData. Setters and LiveData callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags and updates
 * only the views whose bits are set: the lesson button from the button state and the recycler view
 * from the adapter. Registration slot 0 follows whichever buttonState the current view model
 * returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;
import app.adapter.OptionAdapter;
import quiz.viewmodel.WordChoiceViewModel;

public class PlayerBinding extends FragmentQ41Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 to 2 (root, recycler view, lesson button) are not in this map. mapBindings places
     * them by their tags, which the constructor then clears; the ids here fill slots 3 to 10.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(AppResources.id.scroll_view, 3);
        viewIdMap.put(AppResources.id.main_container, 4);
        viewIdMap.put(AppResources.id.title, 5);
        viewIdMap.put(AppResources.id.play_btn_holder, 6);
        viewIdMap.put(AppResources.id.play_btn, 7);
        viewIdMap.put(AppResources.id.play_btn_icon, 8);
        viewIdMap.put(AppResources.id.fl_layout, 9);
        viewIdMap.put(AppResources.id.gradient, 10);
    }

    public PlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    public PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[9]
            , (com.dorsara.cn.widget.GradientLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        this.lessonButton.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit and falls inside both masks in executeBindings, so
                // the first pass binds both the button and the adapter.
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
        // Id 34 routes to setQvm and id 1 to setAdapter, matching the ids those setters notify.
        // Any other id returns false and stores nothing.
        boolean variableSet = true;
        if (34 == variableId) {
            setQvm((WordChoiceViewModel) variable);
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
    public void setAdapter(@Nullable OptionAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setQvm(@Nullable WordChoiceViewModel Qvm) {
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
    /**
     * Only fieldId 0 marks the button state dirty (bit 0x1). Any other field id leaves the flags
     * unchanged and reports no change.
     */
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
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
        // Reading and clearing under the same lock the setters use means a setter running during
        // this pass leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;
        WordChoiceViewModel qvm = this.qvm;
        OptionAdapter adapter = this.adapter;

        // 0xb covers invalidateAll, qvm and buttonState. For example, setQvm alone leaves 0x2: 0x2
        // & 0xb is nonzero, so the button is rebound, while 0x2 & 0xc is zero, so the adapter is
        // left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Runs even when qvm is null. In that case slot 0 observes nothing and the button
                // is bound with a null state.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.lessonButton, qvmButtonStateGetValue);
        }
        // 0xc is invalidateAll or adapter, so a LiveData change (0x1) never sets the adapter
        // again.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
