/*
 * Binds a quiz-question layout to a LessonQuizViewModel. It sets the title text, an image loaded
 * through the view model's repo and file name, and a button driven by an ExerciseStep LiveData.
 * setQvm and LiveData changes set bits in mDirtyFlags, guarded by synchronized(this).
 * executeBindings reads the bits to decide which views to refresh, so a LiveData change alone does
 * not reload the title or the image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ExerciseStep;
import com.dorsara.cn.widget.PowerFlowLayout;

public class QuestionInputBinding extends QuestionFragmentBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 9 are found by id. Slots 0 to 3 (main layout, image, title, button) are found
        // by their binding tags.
        sViewsWithIds.put(com.dorsara.cn.R.id.scroll_view, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.question_title, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.gradient, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.input_layout, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.control_layout, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.keyboard_layout, 9);
    }

    public QuestionInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 elements cover slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public QuestionInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for buttonState. Each cast must match the
        // view at that index.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (com.dorsara.cn.widget.RCImageView) bindings[1]
            , (com.dorsara.cn.widget.keyboard.KeyboardlessEditText) bindings[7]
            , (PowerFlowLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        // Clears the tags mapBindings used to locate the four bound views.
        this.button.setTag(null);
        this.image.setTag(null);
        this.mainLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Last step, so the first pass sees flag 0x4 and binds all three targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x7 and 0x6 masks, so a full invalidation refreshes every
                // view.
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
        // Id 34 is the only accepted variable. The cast throws ClassCastException for a value of
        // another type, and other ids return false.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.LessonQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.LessonQuizViewModel Qvm) {
        this.qvm = Qvm;
        synchronized(this) {
            // Flag 0x2 falls inside both masks, so a new view model rebinds the button, image and
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings.
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState, int fieldId) {
        switch (fieldId) {
            // A whole-value change (fieldId 0) sets 0x1, which only the 0x7 mask includes.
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
        // The snapshot is taken and cleared under the lock, so a concurrent change triggers
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qvmPicFileName = null;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        app.data.MediaPathConfig qvmRepo = null;
        java.lang.String qvmTitle = null;
        ExerciseStep buttonStateState = null;
        quiz.viewmodel.LessonQuizViewModel qvm = this.qvm;

        if ((dirtyFlags & 0x7L) != 0) {

                // These getters are read only when qvm itself changed or everything was
                // invalidated. With qvm null, all three stay null and reach the adapters as null.
                if ((dirtyFlags & 0x6L) != 0 && qvm != null) {
                    // read qvm.picFileName
                    qvmPicFileName = qvm.getPicFileName();
                    // read qvm.repo
                    qvmRepo = qvm.getRepo();
                    // read qvm.title
                    qvmTitle = qvm.getTitle();
                }

                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Re-registering each pass follows a replaced view model's LiveData. A null value
                // releases slot 0.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    buttonStateState = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, buttonStateState);
        }
        // Example: only a LiveData change gives flags 0x1, and 0x1 & 0x6 = 0, so this block is
        // skipped while the button block ran.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindImageWithRepo(this.image, qvmRepo, qvmPicFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, qvmTitle);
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
