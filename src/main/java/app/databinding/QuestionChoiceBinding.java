/*
 * Binds the true-or-false question layout. It has a title, a play button, right and wrong answer
 * cards and an answer button. A true-false view model is the only variable. From it, a pass reads
 * the observed button state LiveData for the answer button and the title string for the question
 * title. The title is read once per model or refresh, not observed, so it changes on screen only
 * when the model is set again or everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class QuestionChoiceBinding extends AbstractQuestionChoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 are tagged views (root, answer button, title text), and these ids fill
        // slots 3 to 14.
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.main_container, 4);
        sViewsWithIds.put(AppResources.id.question_title, 5);
        sViewsWithIds.put(AppResources.id.play_btn_holder, 6);
        sViewsWithIds.put(AppResources.id.play_btn, 7);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 8);
        sViewsWithIds.put(AppResources.id.fl_layout, 9);
        sViewsWithIds.put(AppResources.id.right_card, 10);
        sViewsWithIds.put(AppResources.id.right_icon, 11);
        sViewsWithIds.put(AppResources.id.wrong_card, 12);
        sViewsWithIds.put(AppResources.id.wrong_icon, 13);
        sViewsWithIds.put(AppResources.id.gradient, 14);
    }

    public QuestionChoiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: three tagged views plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public QuestionChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the button state LiveData. The views are passed in the superclass's
        // parameter order, so slot 2 leads and slot 1 (the title) comes near the end.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[9]
            , (com.dorsara.cn.widget.GradientLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        this.button.setTag(null);
        this.main.setTag(null);
        // The title text is the only view whose content a pass sets directly. Its binding tag is
        // cleared here, like those of the other two tagged views.
        this.titleInQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 lies in both masks, 0x7 and 0x6, so a full refresh rebinds
                // the button and the title.
                mDirtyFlags = 0x4L;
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
        // Only variable id 34 is accepted. Any other id returns false.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.TrueFalseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.TrueFalseViewModel Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new model re-reads both the button state and the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the button state LiveData registered during a pass.
                return onChangeQvmButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQvmButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A button state change sets 0x1. Since 0x1 & 0x6 is 0, only the button is
                    // rebound and the title text stays as it was.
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
            // Copying and clearing under the lock means a change that arrives mid-pass raises a
            // new bit instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.TrueFalseViewModel qvm = mQvm;
        ExerciseStep qvmButtonStateGetValue = null;
        java.lang.String qvmTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read qvm.buttonState
                androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
                if (qvm != null) {
                    qvmButtonState = qvm.getButtonState();
                }
                // Registration happens even for null, which detaches any LiveData from a previous
                // model.
                updateLiveDataRegistration(0, qvmButtonState);

                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }

                // Reads the title only when the model or a refresh is pending. When only 0x1 is
                // set, qvmTitle stays null, but the setText block below is skipped by the same
                // mask.
                if ((dirtyFlags & 0x6L) != 0 && qvm != null) {
                    // read qvm.title
                    qvmTitle = qvm.getTitle();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, or a LiveData with no value yet, the adapter receives null.
                BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model and the refresh bit set, null is passed as the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInQuestion, qvmTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
