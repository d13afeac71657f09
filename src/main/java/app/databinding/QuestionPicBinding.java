/*
 * Binds a ChoiceViewModel and a WordAdapter to a question layout. The view model supplies the
 * lesson button's state through an observed LiveData and the image through a repo and a file name;
 * the adapter goes to the recycler view. Each setter and each LiveData change sets a dirty bit and
 * asks for a rebind. executeBindings clears the bits and updates a view only if one of its inputs
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import app.model.ExerciseStep;

public class QuestionPicBinding extends QuestionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.question_title, 5);
        sViewsWithIds.put(R.id.gradient, 6);
    }

    // bit 0: qvm.buttonState, bit 1: qvm, bit 2: adapter, bit 3: invalidate all
    public long mDirtyFlags = -1;

    public QuestionPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 (mainLayout, img, recyclerView, button) are found by tag, and 4 to
        // 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public QuestionPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so bindings[3] (the
        // button) comes first. The 1 is the single observable slot, used for the button-state
        // LiveData.
        super(bindingComponent, root, 1
                , (com.dorsara.cn.widget.LessonButton) bindings[3]
                , (com.dorsara.cn.widget.GradientLayout) bindings[6]
                , (com.dorsara.cn.widget.RCImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.dorsara.cn.widget.YSTextview) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[4]
        );
        // The four tagged views have their tags cleared once mapBindings has found them.
        this.button.setTag(null);
        this.img.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is invalidate all and lies inside the 0xb, 0xa and 0xc masks, so the first pass
            // loads the button, the image and the list.
            mDirtyFlags = 0x8L;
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
        // Ids 34 and 1 match the notifyPropertyChanged ids in setQvm and setAdapter. Other ids
        // return false, and a wrong type throws ClassCastException.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.ChoiceViewModel) variable);
        } else if (1 == variableId) {
            setAdapter((app.adapter.WordAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.ChoiceViewModel qvm) {
        // Writes mQvm, the field executeBindings reads as qvm.
        this.mQvm = qvm;
        synchronized (this) {
            // Bit 1 refreshes both the button and the image, because 0x2 lies inside both 0xb and
            // 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable app.adapter.WordAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 2 reaches only the list: 0x4 & 0xb and 0x4 & 0xa are both 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings; nothing else is
                // observed.
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Flags are taken and zeroed under the lock, so bits set during this pass wait for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qvmPicFileName = null;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;
        quiz.viewmodel.ChoiceViewModel qvm = this.mQvm;
        app.data.MediaPathConfig qvmRepo = null;
        app.adapter.WordAdapter adapter = this.mAdapter;

        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa narrows this to qvm or invalidate all. Flags of 0x1 (button state only) pass 0xb
            // but not 0xa, so the img is not reloaded.
            if ((dirtyFlags & 0xaL) != 0) {
                if (qvm != null) {
                    // read qvm.picFileName
                    qvmPicFileName = qvm.getPicFileName();
                    // read qvm.repo
                    qvmRepo = qvm.getRepo();
                }
            }

            // Looked up for any of bits 0, 1 or 3, so the registration below always follows the
            // current qvm.
            if (qvm != null) {
                // read qvm.buttonState
                qvmButtonState = qvm.getButtonState();
            }
            // A null here, from a null qvm, drops the previous observer.
            updateLiveDataRegistration(0, qvmButtonState);


            if (qvmButtonState != null) {
                // read qvm.buttonState.getValue()
                qvmButtonStateGetValue = qvmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null state, from a missing qvm, LiveData or value, is passed through unchanged.
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        // Uses the same 0xa mask as the read above. Otherwise qvmRepo and qvmPicFileName would
        // still be null here and clear the img.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.bindImageWithRepo(this.img, qvmRepo, qvmPicFileName);
        }
        // 0xc is adapter or invalidate all. For example, flags of 0x2 from setQvm give 0x2 & 0xc =
        // 0, so the list keeps its adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
}
