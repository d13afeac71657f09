/*
 * Binds a layout holding a video view, an option list and a button to an OptionsViewModel and an
 * OptionAdapter. Setting either variable stores it, marks its bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots the bits and reads qvm.getButtonState(), keeping a
 * LiveData observer on it in local slot 0. It pushes that state to the button and the adapter to
 * the RecyclerView. When the LiveData changes, onFieldChange marks bit 0, so the next pass
 * refreshes only the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;
import app.adapter.OptionAdapter;

public class VideoLessonBinding extends FragmentQ43Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray ID_VIEWS = new SparseIntArray();
    static {
        // Slots 1 and 2 are absent here because mapBindings fills them, along with root slot 0,
        // from view tags; this is why button and recyclerView have their tags cleared below.
        ID_VIEWS.put(AppResources.id.scroll_view, 3);
        ID_VIEWS.put(AppResources.id.video_view, 4);
        ID_VIEWS.put(AppResources.id.loading_layout, 5);
        ID_VIEWS.put(AppResources.id.mask, 6);
        ID_VIEWS.put(AppResources.id.title, 7);
        ID_VIEWS.put(AppResources.id.gradient, 8);
    }

    public VideoLessonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, ID_VIEWS));
    }
    public VideoLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: one slot, for the buttonState LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.GradientLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.TextureVideoView) bindings[4]
            );
        this.button.setTag(null);
        this.main.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and both masks in executeBindings include it, so
                // the first pass binds both the button and the adapter.
                mDirtyFlags = 0x8L;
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
        // Ids 34 and 1 are the same ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type makes the cast throw.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.OptionsViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((OptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable OptionAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 2 alone selects only the adapter branch of executeBindings: 0x4 & 0xb is 0,
            // while 0x4 & 0xc is 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.OptionsViewModel Qvm) {
        this.qvm = Qvm;
        synchronized(this) {
            // Bit 1 is inside mask 0xb, so a new view model makes the next pass re-read its
            // buttonState and re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0; returning true
        // lets the base class schedule a rebind.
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
            // Copying and clearing the flags under the lock means that bits set while this pass
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionAdapter adapter = this.adapter;
        quiz.viewmodel.OptionsViewModel qvm = this.qvm;
        androidx.lifecycle.MutableLiveData<ExerciseStep> buttonState = null;
        ExerciseStep buttonStateValue = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    buttonState = qvm.getButtonState();
                }
                // Passing null when qvm is null drops any observer on the previous LiveData, while
                // passing the same object again keeps the existing registration.
                updateLiveDataRegistration(0, buttonState);


                if (buttonState != null) {
                    // read qvm.buttonState.getValue()
                    buttonStateValue = buttonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // buttonStateValue stays null when qvm, its LiveData or the current value is null, and
            // that null is passed on to the adapter method.
            BindingAdapters.bindQuestionButtonState(this.button, buttonStateValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
