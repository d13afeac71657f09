/*
 * Binds a kana display screen whose only data-driven view is the lesson button. The button takes
 * its state from the LiveData exposed by the ButtonStateViewModel held in vm. Three flag bits
 * record what changed: 1 when the observed LiveData changes, 2 when setVm replaces the model and 4
 * when invalidateAll runs. executeBindings snapshots and clears these bits, re-registers the
 * observer and hands the current value to BindingAdapters.bindQuestionButtonState. Slots 0 and 1,
 * the base container and the button, are found by binding tags, and the id table fills slots 2 to
 * 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.KanaDisplayLevelBtn;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;
import quiz.viewmodel.ButtonStateViewModel;

public class KanaDisplayBinding extends FragmentQ3007Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a pending bind is reported until the first executeBindings. The
     * constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.swipe_btn, 2);
        sparseIntArray.put(AppResources.id.display_btn, 3);
        sparseIntArray.put(AppResources.id.info_layout, 4);
        sparseIntArray.put(AppResources.id.title3007, 5);
        sparseIntArray.put(AppResources.id.sub_title3007, 6);
        sparseIntArray.put(AppResources.id.title, 7);
        sparseIntArray.put(AppResources.id.subtitle, 8);
        sparseIntArray.put(AppResources.id.grid, 9);
        sparseIntArray.put(AppResources.id.character_view, 10);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public KanaDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the base container, 1 for the button and 2 to 10 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public KanaDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable field, which is the button-state LiveData. Each cast
        // must line up with its slot; for example, slot 10 is the character view.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LessonButton) bindings[1], (CharacterView) bindings[10], (KanaDisplayLevelBtn) bindings[3], (CharacterGrid) bindings[9], (ConstraintLayout) bindings[4], (YSTextview) bindings[6], (TextView) bindings[8], (SemiSquareButton) bindings[2], (YSTextview) bindings[7], (YSTextview) bindings[5]);
        // Clears the binding tags on the two views located by tag rather than by id.
        this.baseContainer.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the mask 7 used by executeBindings, so a full invalidation always
            // rebinds the button.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 44 is taken; other ids return false so the caller knows nothing was
        // stored.
        if (44 != variableId) {
            return false;
        }
        // Null is allowed; any value that is not a ButtonStateViewModel fails this cast with
        // ClassCastException.
        setVm((ButtonStateViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable ButtonStateViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The same id 44 is used for the change notification before a rebind is scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ExerciseStep buttonState;
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock keeps any flag set by another thread
            // mid-bind for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: construction then setVm gives flags 4 | 2 = 6. 6 & 7 is nonzero, so the
        // LiveData is fetched and applied; a later LiveData update alone gives 1, which also
        // passes.
        ButtonStateViewModel value = this.vm;
        if ((dirtyFlags & 7) != 0) {
            LiveData<ExerciseStep> buttonState2 = value != null ? value.getButtonState() : null;
            // Re-registering on every pass moves the observer on local field 0 to a replaced
            // model's LiveData. Passing null drops the observer when there is no model.
            updateLiveDataRegistration(0, buttonState2);
            buttonState = buttonState2 != null ? buttonState2.getValue() : null;
        } else {
            buttonState = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // The adapter also receives null when vm or its LiveData is null.
            BindingAdapters.bindQuestionButtonState(this.button, buttonState);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so other local ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onButtonStateChange((MutableLiveData) object, fieldId);
    }

    private boolean onButtonStateChange(MutableLiveData<ExerciseStep> mutableLiveData, int fieldId) {
        // LiveData notifications use field id 0; anything else is reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Setting flag 1 and returning true lets the library schedule a rebind that reads the
            // new value.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
