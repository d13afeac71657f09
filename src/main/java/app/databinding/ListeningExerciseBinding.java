/*
 * Binds the listening exercise layout to a WordViewModel2 and drives two views: the lesson button
 * from the model's buttonState LiveData, and the image from its repo and picFileName. setQvm, or
 * setVariable with id 34, stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads the model, registers the LiveData as observed field 0, and calls the
 * matching BindingAdapters. A LiveData change comes back through onFieldChange and redraws only
 * the button; the image is redrawn only when the model itself is set or on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.R;

import app.data.MediaPathConfig;
import quiz.viewmodel.WordViewModel2;
import app.model.ExerciseStep;
import com.dorsara.cn.widget.PowerFlowLayout;

public class ListeningExerciseBinding extends QuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.play_btn, 5);
        sViewsWithIds.put(R.id.play_btn_icon, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.input_layout, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.control_layout, 10);
        sViewsWithIds.put(R.id.keyboard_layout, 11);
    }
    // 0x1: qvm.buttonState changed, 0x2: qvm changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ListeningExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ListeningExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the observed buttonState LiveData. The arguments follow the
        // parent's parameter order, so the button comes from slot 2 and the image from slot 1.
        super(bindingComponent, root, 1
                , (com.dorsara.cn.widget.LessonButton) bindings[2]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.dorsara.cn.widget.RCImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.dorsara.cn.widget.MutiplePlainInputView) bindings[8]
                , (PowerFlowLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.dorsara.cn.widget.SemiSquareButton) bindings[5]
                , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
                , (com.dorsara.cn.widget.YSTextview) bindings[9]
                , (com.dorsara.cn.widget.YSTextview) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x7 and 0x6 masks, so a full rebind redraws both the button
            // and the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 is the only variable handled; any other id returns false and leaves qvm unchanged.
        if (34 == variableId) {
            setQvm((WordViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable WordViewModel2 Qvm) {
        this.qvm = Qvm;
        synchronized (this) {
            // 0x2 marks a new model and, like 0x4, reaches both the image and the button in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only observed field: the buttonState LiveData registered in
            // executeBindings.
            case 0:
                return onChangeQvmButtonState((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQvmButtonState(MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes during the bind set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String qvmPicFileName = null;
        WordViewModel2 qvm = this.qvm;
        LiveData<ExerciseStep> qvmButtonState = null;
        MediaPathConfig qvmRepo = null;
        ExerciseStep qvmButtonStateLiveDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: when only the LiveData fired, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so
            // picFileName and repo stay null and are not used below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (qvm != null) {
                    // read qvm.picFileName
                    qvmPicFileName = qvm.getPicFileName();
                    // read qvm.repo
                    qvmRepo = qvm.getRepo();
                }
            }

            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonState = qvm.getButtonState();
            }
            // Re-registers on every pass, even with null, so replacing or clearing the model stops
            // observing the old LiveData.
            updateLiveDataRegistration(0, qvmButtonState);

            if (qvmButtonState != null) {
                // read qvm.buttonState.getValue()
                qvmButtonStateLiveDataValue = qvmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateLiveDataValue);
        }
        // The image is bound only on 0x2 or 0x4. With a null model, both repo and file name reach
        // bindImageWithRepo as null.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindImageWithRepo(this.imageView, qvmRepo, qvmPicFileName);
        }
    }
}
