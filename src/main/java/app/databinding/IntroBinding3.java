/*
 * Binds a question screen's views and keeps its check button in step with a LiveData button state
 * held by a ButtonStateViewModel. setQvm stores the view model and marks bit 1. Each binding pass
 * then re-reads qvm.getButtonState(), re-registers observation on slot 0, and hands the current
 * value to BindingAdapters.bindQuestionButtonState. When that LiveData emits, onFieldChange marks
 * bit 0 so the base class schedules another pass. All three flag bits lead to the same work, so
 * any dirty bit refreshes the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;
import quiz.viewmodel.ButtonStateViewModel;

public class IntroBinding3 extends FragmentQ3002Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2; slot 0 is the root frame and slot 1 is checkButton, which is found
        // through its layout tag.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.base_container, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.button, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.intro1, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.intro2, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.trans, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.top, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.head_image, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.replay_btn, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.pinyin, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.hanzi, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.btn_speaker, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.word_audio, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public IntroBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public IntroBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, for the button-state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.MotherLocaleTextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.dorsara.cn.widget.AudioButton) bindings[13]
            );
        // Clears the lookup tags on the two views this class writes to: checkButton and the root.
        this.checkButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside the 0x7 mask, so the first pass reads qvm; until setQvm runs
                // that is null, and the adapter first receives null.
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
        // Id 34 is the only variable; a non-null value that is not a ButtonStateViewModel throws
        // ClassCastException at the cast.
        if (34 == variableId) {
            setQvm((ButtonStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable ButtonStateViewModel Qvm) {
        this.qvm = Qvm;
        synchronized(this) {
            // Bit 1 marks the view model as replaced, so the next pass fetches its button-state
            // LiveData afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false and causes no
                // rebind.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Field id 0 sets bit 0 and returns true, which lets the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        ButtonStateViewModel qvm = this.qvm;
        ExerciseStep buttonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;

        // 0x7 covers all three bits, so a LiveData emission (0x1), a new qvm (0x2) and
        // invalidateAll (0x4) each reach this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
            // Registering on every pass moves observation to the current LiveData; with a null qvm
            // the null registration drops any earlier observer.
            updateLiveDataRegistration(0, qvmButtonState);


            // A null LiveData, or one with no value yet, leaves buttonStateGetValue null for the
            // adapter.
            if (qvmButtonState != null) {
                // read qvm.buttonState.value
                buttonStateGetValue = qvmButtonState.getValue();
            }
        }
        // Same mask as the read block above, so the adapter runs exactly when a fresh value was
        // read.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.checkButton, buttonStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
