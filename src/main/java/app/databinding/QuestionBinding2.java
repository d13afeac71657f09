/*
 * Binds a word question layout to a WordQuestionViewModel and a WordAdapter. The title text comes
 * from the view model, the lesson button from its button-state LiveData, and the recycler view
 * from the adapter. Each input has its own bit in mDirtyFlags, and executeBindings tests each view
 * against a mask of the bits it depends on, so a change rebinds only the affected views. The
 * LiveData is observed through registration slot 0, which executeBindings points at the current
 * view model's button state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;
import app.adapter.WordAdapter;
import quiz.viewmodel.WordQuestionViewModel;

public class QuestionBinding2 extends FragmentQ8Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 3 are not listed here. mapBindings fills them, along with the root in slot 0, by
     * their tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(AppResources.id.scroll_view, 4);
        viewIdMap.put(AppResources.id.question_title, 5);
        viewIdMap.put(AppResources.id.gradient, 6);
    }

    public QuestionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public QuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives this binding one LiveData slot, and slot 0 is the only id that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.lessonButton.setTag(null);
        this.main.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 34 and 1 return false and change nothing.
        boolean variableSet = true;
        if (34 == variableId) {
            setQvm((WordQuestionViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((WordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable WordAdapter Adapter) {
        // Bit 0x4 falls only in the adapter mask 0xc in executeBindings, so setting an adapter
        // never reads the title or button state again.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setQvm(@Nullable WordQuestionViewModel Qvm) {
        // Bit 0x2 is in both 0xb and 0xa, so a new view model refreshes both the button state and
        // the title.
        this.qvm = Qvm;
        synchronized(this) {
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
    /**
     * fieldId 0 sets bit 0x1, which is in 0xb but not in 0xa. A button-state update therefore
     * rebinds the button and leaves the title text as it was.
     */
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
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
        // These locals start as null, so each view receives null when qvm or its LiveData is null.
        java.lang.String qvmGetTitle = null;
        androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordQuestionViewModel qvm = this.qvm;
        WordAdapter adapter = this.adapter;

        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Registering again on every qvm change moves the observer off the old view
                // model's LiveData and onto the new one.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        // When qvm is null the title is still set, to null text, because the mask matched.
        if ((dirtyFlags & 0xaL) != 0) {

                if (qvm != null) {
                    // read qvm.getTitle()
                    qvmGetTitle = qvm.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.lessonButton, qvmButtonStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, qvmGetTitle);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
