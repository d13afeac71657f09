/*
 * Binds an audio question layout: the button state LiveData of a SentenceViewModel2 drives the
 * lesson button, and a SentenceOptionAdapter is attached to the RecyclerView. setQvm and
 * setAdapter store their input, flag it in mDirtyFlags and request a rebind. executeBindings then
 * consumes the flags under the object's lock and refreshes only the views tied to the flagged
 * inputs. The observed LiveData reports back through onFieldChange, which flags the button for the
 * next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import quiz.viewmodel.SentenceViewModel2;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.T60AudioMessage;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RightDialogView;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public class QuestionAudioBinding extends FragmentQ60Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: qvm.buttonState, bit 1: qvm, bit 2: adapter, bit 3: full rebind
    public long mDirtyFlags = -1L;


    public QuestionAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 9 slots, slot 0 is the root, slots 3 to 8 come from the id table below, and slots
        // 1 and 2 are the recycler view and the lesson button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public QuestionAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (T60AudioMessage) bindings[6], (LessonButton) bindings[2], (RightDialogView) bindings[7], (GradientLayout) bindings[8], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[4], (YSTextview) bindings[5], (RecyclerView) bindings[1], (NestedScrollView) bindings[3]);
        this.lessonButton.setTag((Object) null);
        this.mainLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        // Sets only bit 3, which both masks in executeBindings include, so the first pass binds
        // both the button and the adapter.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a flag set by another thread during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SentenceViewModel2 qvm = this.qvm;
        SentenceOptionAdapter adapter = this.adapter;

        ExerciseStep buttonState = null;
        // Mask 11 takes bits 0, 1 and 3; with only bit 2 set (a new adapter) the result is 0 and
        // the button is not rebound.
        long dirtyFlags1 = dirtyFlags & 11L;

        if (dirtyFlags1 != 0L) {
            LiveData<ExerciseStep> buttonstateliveData = null;

            if (qvm != null) {
                buttonstateliveData = qvm.getButtonState();
            }

            // Observation of field 0 follows whichever LiveData the current model returns. When
            // qvm is null the argument is null, observation stops and the button is bound with a
            // null state.
            this.updateLiveDataRegistration(0, buttonstateliveData);

            if (buttonstateliveData != null) {
                buttonState = buttonstateliveData.getValue();
            }
        }

        if (dirtyFlags1 != 0L) {
            BindingAdapters.bindQuestionButtonState(this.lessonButton, buttonState);
        }

        // Mask 12 takes bits 2 and 3, so a LiveData change (bit 0) or a new model (bit 1) never
        // touches the adapter.
        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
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
        if (34 == variableId) {
            this.setQvm((SentenceViewModel2) variable);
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
        // Only a change of the LiveData value itself (fieldId 0) sets bit 0; the true result makes
        // ViewDataBinding request a rebind.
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
    public void setQvm(@Nullable SentenceViewModel2 qvm) {
        this.qvm = qvm;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SentenceOptionAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // Id 1 is the adapter's variable id, the same one that setVariable maps to this setter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.main_container, 4);
        sViewsWithIds.put(AppResources.id.question_title, 5);
        sViewsWithIds.put(AppResources.id.audioMessage, 6);
        sViewsWithIds.put(AppResources.id.dialog_b, 7);
        sViewsWithIds.put(AppResources.id.gradient, 8);
    }
}
