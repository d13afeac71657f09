/*
 * Binds a question screen's title text, option list and button state to its views. Each setter
 * stores its variable, ORs a dirty bit into mDirtyFlags under the lock and requests a rebind,
 * while a change in the observed buttonState LiveData sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the flags, then updates only the views whose bits are set. The
 * constructor ends with invalidateAll, so the first pass applies every binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;
import app.adapter.KanaOptionAdapter2;
import app.kana.lesson.ChoiceViewModel;

public class QuestionBinding4 extends FragmentTalraRiaQ1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4–7 are found by id here; slots 0–3 (main, title, rv, button) are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.auttonCard, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.audioButton, 7);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;
    public QuestionBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, matching indices 0–7 that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QuestionBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the buttonState LiveData that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[6]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.button.setTag(null);
        this.main.setTag(null);
        this.rv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings (0x15, 0x14, 0x18, 0x12), so this
                // single bit refreshes every view.
                mDirtyFlags = 0x10L;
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
        // 42: titleName, 33: questionVM, 1: adapter
        if (42 == variableId) {
            setTitleName((String) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((ChoiceViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((KanaOptionAdapter2) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.titleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setQuestionVM(@Nullable ChoiceViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            // Bit 0x4 falls in both the 0x15 and 0x14 masks, so a new view model refreshes the
            // button state and the options.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable KanaOptionAdapter2 Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> buttonState, int fieldId) {
        // 0: any property of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True reports that the change affects this binding; other field ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setters use means a setter running
            // during this pass leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleName
        java.lang.String titleName = this.titleName;
        // questionVM
        ChoiceViewModel questionVM = this.questionVM;
        // questionVM.options
        java.util.List questionVMOptions = null;
        // adapter
        KanaOptionAdapter2 adapter = this.adapter;
        // questionVM.buttonState.getValue()
        ExerciseStep questionVMButtonStateGetValue = null;
        // questionVM != null
        boolean questionVMJavaLangObjectNull1 = false;
        // questionVM.buttonState
        androidx.lifecycle.LiveData<ExerciseStep> questionVMButtonState1 = null;

        // Runs for buttonState, questionVM or all; e.g. setQuestionVM gives 0x4, and 0x4 & 0x15 =
        // 0x4, so the LiveData is looked up again.
        if ((dirtyFlags & 0x15L) != 0) {

                if (questionVM != null) {
                    // read questionVM.buttonState
                    questionVMButtonState1 = questionVM.getButtonState();
                }

                // Called even with null, so a null or replaced view model drops observation of the
                // previous LiveData in slot 0.
                updateLiveDataRegistration(0, questionVMButtonState1);

                if (questionVMButtonState1 != null) {
                    // read questionVM.buttonState.getValue()
                    questionVMButtonStateGetValue = questionVMButtonState1.getValue();
                }
        }
        // Mask 0x14 leaves out 0x1, so a button-state change alone does not reread the options.
        if ((dirtyFlags & 0x14L) != 0) {

                        // read questionVM != null
                        questionVMJavaLangObjectNull1 = (questionVM) != (null);
                    if (questionVMJavaLangObjectNull1) {
                        // read questionVM.options
                        questionVMOptions = questionVM.getOptions();
                    }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonStateGetValue);
        }
        // Mask 0x18 covers only a new adapter or a full refresh; in a shared pass the adapter is
        // set on rv before the options.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.bindKanaOption(this.rv, questionVMOptions);
        }
        // Mask 0x12 covers only titleName or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): titleName
        flag 2 (0x4L): questionVM
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
