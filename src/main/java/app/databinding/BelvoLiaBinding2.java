/*
 * Binds a 22-view layout and keeps one button in step with an ExerciseStep LiveData read from a
 * ButtonStateViewModel. The constructor resolves views and calls invalidateAll. setQvm or a
 * LiveData change sets bits in mDirtyFlags, and each guarded by synchronized(this).
 * executeBindings then takes those bits, re-subscribes to the current LiveData and passes its
 * value to BindingAdapters.bindQuestionButtonState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ExerciseStep;
import quiz.viewmodel.ButtonStateViewModel;

public class BelvoLiaBinding2 extends WritingFragmentBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because those views
     * are found through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dorsara.cn.R.id.last_one, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.next_btn, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.title, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.words, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.info_layout, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.pinyin, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.fun_aerea, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.wipe_btn, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.eye_btn, 12);
        sViewsWithIds.put(com.dorsara.cn.R.id.hint_btn, 13);
        sViewsWithIds.put(com.dorsara.cn.R.id.button_img, 14);
        sViewsWithIds.put(com.dorsara.cn.R.id.btn_speaker, 15);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_audio, 16);
        sViewsWithIds.put(com.dorsara.cn.R.id.character_view, 17);
        sViewsWithIds.put(com.dorsara.cn.R.id.gradient, 18);
        sViewsWithIds.put(com.dorsara.cn.R.id.check_layout, 19);
        sViewsWithIds.put(com.dorsara.cn.R.id.more_btn, 20);
        sViewsWithIds.put(com.dorsara.cn.R.id.right_btn, 21);
    }

    public BelvoLiaBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 22-element array whose indices match the
        // slots above. The size must exceed the largest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public BelvoLiaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and slot 0 holds the buttonState LiveData. Each
        // cast must match the real view at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.dorsara.cn.ui.belvolia.view.MutipleCharacterWritingView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.dorsara.cn.widget.KanaDisplayLevelBtn) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dorsara.cn.widget.GradientLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.dorsara.cn.widget.LessonButton) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[11]
            , (com.dorsara.cn.widget.AudioButton) bindings[16]
            , (com.dorsara.cn.ui.belvolia.view.WordWritingIndicatorView) bindings[6]
            );
        // Clears the tags mapBindings used to find these three views.
        this.baseContainer.setTag(null);
        this.button.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees flag 0x4 and reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits. Because executeBindings tests 0x7, this bit
                // alone forces a full read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags. The all-ones initial value is
            // overwritten by the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted, and a value of another type throws ClassCastException. Any other
        // id returns false and stores nothing.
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
            // The bit is set before requestRebind, so the scheduled pass sees that qvm changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings, and other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the button stale. Returning true reports that a rebind is
            // needed.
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
        // Copying and zeroing under the lock means a change made during binding sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep buttonStateState = null;
        ButtonStateViewModel qvm = this.qvm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Re-registering on every pass moves the observer to the current qvm's LiveData.
                // Passing null, when qvm is null, releases slot 0.
                updateLiveDataRegistration(0, qvmButtonState);


                // When qvm is null or the LiveData holds no value, null is what reaches the
                // adapter.
                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    buttonStateState = qvmButtonState.getValue();
                }
        }
        // Example: a LiveData change sets 0x1, and 0x1 & 0x7 = 1, so the button is rebound with
        // the fresh value.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, buttonStateState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): null
    flag mapping end*/
}
