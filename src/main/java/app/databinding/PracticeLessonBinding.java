/*
 * Drives a practice layout from two inputs: a WordOrderViewModel2, whose LiveData button state is
 * pushed into the lesson button, and a SentenceOptionAdapter, which is attached to the
 * RecyclerView. The setters store their input, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the object's lock, then refreshes only the views
 * whose mask overlaps them. Changes to the observed LiveData arrive through onFieldChange, which
 * sets bit 0 so the button is refreshed on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SentenceOptionAdapter;
import quiz.viewmodel.WordOrderViewModel2;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

/**
 * Binds the view model's button state to button and the adapter to rv. Each input
 * has its own dirty bit, so a change to one does not rebind the other.
 */
public class PracticeLessonBinding extends FragmentQ18Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: qvm.buttonState, bit 1: qvm, bit 2: adapter, bit 3: full rebind
    public long mDirtyFlags = -1L;


    public PracticeLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 is the root main layout, slots 3 to 10 come from the ids in the static
        // block, and slots 1 and 2 hold rv and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PracticeLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LessonButton)bindings[2], (GradientLayout) bindings[10], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[4], (SemiSquareButton) bindings[6], (NoRippleAudioButton) bindings[7], (RecyclerView) bindings[1], (NestedScrollView) bindings[3], (FrameLayout) bindings[8], (YSTextview) bindings[9], (YSTextview) bindings[5]);
        this.button.setTag((Object)null);
        this.main.setTag((Object)null);
        this.rv.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the all-ones start value with only bit 3, so the first pass runs both the
        // button block and the adapter block.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WordOrderViewModel2 qvm = this.mQvm;
        SentenceOptionAdapter adapter = this.mItemAdapter;

        ExerciseStep buttonState = null;
        // 11 is binary 1011, which selects bits 0, 1 and 3. For example, setAdapter alone sets 4,
        // and 4 & 11 is 0, so the button is left as it is.
        long dirtyFlags1 = 11L & dirtyFlags;

        if (dirtyFlags1 != 0L) {
            LiveData<ExerciseStep> buttonstateliveData = null;

            if (qvm != null) {
                buttonstateliveData = qvm.getButtonState();
            }

            // Re-registering as local field 0 keeps onFieldChange case 0 tied to the current
            // model's LiveData; a null model clears the registration and binds a null state.
            this.updateLiveDataRegistration(0, buttonstateliveData);

            if (buttonstateliveData != null) {
                buttonState = buttonstateliveData.getValue();
            }
        }

        if (dirtyFlags1 != 0L) {
            BindingAdapters.bindQuestionButtonState(this.button, buttonState);
        }

        // 12 is binary 1100, which selects bits 2 and 3, so only a new adapter or a full rebind
        // reattaches rv. A button-state change sets 1, and 1 & 12 is 0.
        if ((12L & dirtyFlags) != 0L) {
            BindingAdapters.bindAdapter(this.rv, adapter);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 selects the view model and 1 the adapter; any other id returns false so the caller
        // knows it was not handled.
        if (34 == variableId) {
            this.setQvm((WordOrderViewModel2) variable);
        } else if (1 == variableId) {
            this.setAdapter((SentenceOptionAdapter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> buttonstate, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the button dirty and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setQvm(@Nullable WordOrderViewModel2 qvm) {
        this.mQvm = qvm;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies listeners of variable 34 before requesting the rebind that will pick up the new
        // model.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SentenceOptionAdapter adapter) {
        this.mItemAdapter = adapter;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.main_container, 4);
        sViewsWithIds.put(AppResources.id.title, 5);
        sViewsWithIds.put(AppResources.id.play_btn, 6);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 7);
        sViewsWithIds.put(AppResources.id.sentence_layout, 8);
        sViewsWithIds.put(AppResources.id.text, 9);
        sViewsWithIds.put(AppResources.id.gradient, 10);
    }
}
