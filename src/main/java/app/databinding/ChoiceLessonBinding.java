/*
 * Keeps a lesson screen's check button in step with a ButtonStateViewModel's buttonState LiveData.
 * The constructor collects the layout's views into a 24-slot array, passes them to the superclass
 * and calls invalidateAll so a first bind is queued. setQvm and the LiveData change callback only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * those bits, re-registers the observer on the current LiveData in slot 0 and passes its value to
 * BindingAdapters.bindQuestionButtonState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import quiz.viewmodel.ButtonStateViewModel;
import com.dorsara.cn.R;
import app.model.ExerciseStep;

public class ChoiceLessonBinding extends Q3001FragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each untagged view id to its slot in the bindings array. Slots 0 and 1 hold the
        // root and the check button, so numbering runs from 2 to 23, within the 24 slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_container, 2);

        sViewsWithIds.put(R.id.button, 3);

        sViewsWithIds.put(R.id.guess, 4);

        sViewsWithIds.put(R.id.card_1, 5);

        sViewsWithIds.put(R.id.card_1_text, 6);

        sViewsWithIds.put(R.id.card_2, 7);

        sViewsWithIds.put(R.id.card_2_text, 8);

        sViewsWithIds.put(R.id.choose, 9);

        sViewsWithIds.put(R.id.explode_1, 10);

        sViewsWithIds.put(R.id.explode_2, 11);

        sViewsWithIds.put(R.id.trans, 12);

        sViewsWithIds.put(R.id.mnemonics, 13);

        sViewsWithIds.put(R.id.top, 14);

        sViewsWithIds.put(R.id.head_image, 15);

        sViewsWithIds.put(R.id.replay_btn, 16);

        sViewsWithIds.put(R.id.pinyin, 17);

        sViewsWithIds.put(R.id.hanzi, 18);

        sViewsWithIds.put(R.id.btn_speaker, 19);

        sViewsWithIds.put(R.id.word_audio, 20);

        sViewsWithIds.put(R.id.gradient, 21);

        sViewsWithIds.put(R.id.part_view_1, 22);

        sViewsWithIds.put(R.id.part_view_2, 23);

    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;
    // dirty bits: 0x1 qvm.buttonState, 0x2 qvm, 0x4 rebind everything
    public long mDirtyFlags = -1L;

    public ChoiceLessonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count must be one more than the highest index used, which is 23 here; with no
        // included layouts, mapBindings fills slots from sViewsWithIds and, for the root and the
        // check button, from their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ChoiceLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, matching the single slot 0 used by
        // updateLiveDataRegistration; the casts must follow the superclass constructor's parameter
        // order, so reordering them mismatches view types.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.ui.belvolia.view.ExplodeView) bindings[10]
            , (com.dorsara.cn.ui.belvolia.view.ExplodeView) bindings[11]
            , (com.dorsara.cn.widget.GradientLayout) bindings[21]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.MotherLocaleTextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.AudioButton) bindings[20]
            );
        // The tag only served to locate the button during mapping, so it is cleared once the view
        // is held in a field.
        this.checkButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the data binding library can look the binding up
        // from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes a state to the button even if
        // setQvm is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because the 0x7 mask in executeBindings
                // treats every bit the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1L, so a binding that was never executed reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id this binding accepts for qvm and the same id it announces in setQvm; any
        // other id is refused with false and nothing is stored.
        if (34 == variableId) {
                setQvm((ButtonStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable ButtonStateViewModel qvm) {
        this.qvm = qvm;
        synchronized(this) {
            // OR keeps a pending buttonState bit, so both changes are handled by one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered in executeBindings; any other slot returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the framework to schedule a rebind; other field ids are ignored with
     * false.
     */
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> buttonState, int fieldId) {
        // 0: the whole value changed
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
        // Taking and clearing the bits under the lock means a change that arrives while binding
        // runs sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        ButtonStateViewModel qvm = this.qvm;
        ExerciseStep qvmButtonStateGetValue = null;

        // The 0x7 mask covers all three bits, so any change rereads buttonState: for example,
        // setQvm sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Called even with null so that the observer on a previous LiveData is dropped
                // when qvm is cleared or returns a different LiveData.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value passed is null when qvm or its LiveData is null or the LiveData holds no
            // value yet.
            BindingAdapters.bindQuestionButtonState(this.checkButton, qvmButtonStateGetValue);
        }
    }
}
