/*
 * Binds the lesson button of a fill-in-the-blank screen to the buttonState LiveData of a
 * FillBlankViewModel3. Setting the model raises bit 0x2. The LiveData is watched through local
 * field 0, so each new value raises bit 0x1 and a rebind. executeBindings then rereads the value
 * and passes it to BindingAdapters. The other views, found through VIEW_ID_MAP, are exposed as
 * fields but not written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quiz.viewmodel.FillBlankViewModel3;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public class WordListBinding extends FragmentQ26Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0x1 is a new buttonState value, 0x2 a new model and 0x4 a full refresh; every bit leads
     * to the same single update.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 2 to 7 come from ids; slot 1, the lesson button, is found by its tag, and slot 0
        // is the root.
        VIEW_ID_MAP.put(AppResources.id.scroll_view, 2);
        VIEW_ID_MAP.put(AppResources.id.title, 3);
        VIEW_ID_MAP.put(AppResources.id.word_layout, 4);
        VIEW_ID_MAP.put(AppResources.id.fl_layout, 5);
        VIEW_ID_MAP.put(AppResources.id.gradient, 6);
        VIEW_ID_MAP.put(AppResources.id.main, 7);
    }

    public WordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, one tagged view and six id-mapped views.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP)
        );
    }

    public WordListBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The 1 passed to the parent reserves one observable local field, used as id 0 for the
        // buttonState LiveData.
        super(
            bindingComponent,
            root,
            1,
            (LessonButton) bindings[1],
            (PowerFlowLayout) bindings[5],
            (GradientLayout) bindings[6],
            (RelativeLayout) bindings[7],
            (NestedScrollView) bindings[2],
            (YSTextview) bindings[3],
            (WordLayout) bindings[4]
        );
        this.lessonButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id for qvm; any other id returns false.
        if (34 == variableId) {
            setQvm((FillBlankViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable FillBlankViewModel3 qvm) {
        this.mQvm = qvm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; other ids report no change.
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Returning true asks the base class for a rebind, and bit 0x1 makes the next pass read
        // the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<ExerciseStep> qvmButtonState = null;
        FillBlankViewModel3 qvm = this.mQvm;
        ExerciseStep qvmButtonStateValue = null;
        // 0x7 is all three bits, so any change rereads the state. A model swap gives 0x2 and a
        // LiveData update gives 0x1, and both pass this test.
        if ((dirtyFlags & 0x7L) != 0) {

                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
            // Registering under field 0 moves observation to the current model's LiveData. With a
            // null model, null is registered and the button receives a null state.
            updateLiveDataRegistration(0, qvmButtonState);

                if (qvmButtonState != null) {
                    qvmButtonStateValue = qvmButtonState.getValue();
                }
        }
        // The mask is the same as above, so the button is updated on every pass that had any bit
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
            app.databinding.BindingAdapters.bindQuestionButtonState(this.lessonButton, qvmButtonStateValue);
        }
    }
}
