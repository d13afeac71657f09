/*
 * Connects a ChoiceViewModel and a KanaOptionAdapter2 to the layout's lesson button and recycler
 * view. The setters store a value, set a dirty bit and request a rebind. executeBindings then
 * pushes the model's button step into the button, and both the adapter and the model's option list
 * into the list. The button step is observed through a LiveData registered as field 0. The options
 * are read only when the model itself is replaced or everything is invalidated, so later changes
 * inside that list cause no rebind by themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model.ExerciseStep;

public class QuestionAudioBinding2 extends FragmentTalraRiaQ5Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 6; slots 0 to 2 (main layout, list, button) come from binding tags,
        // making 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.auttonCard, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.audioButton, 6);
    }

    public QuestionAudioBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuestionAudioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, used for the button-state LiveData.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[5]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.button.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8, which is in all three masks 0xb, 0xc and 0xa.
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
        // Id 33 selects the view model and 1 the adapter; other ids return false.
        if (33 == variableId) {
            setQuestionVM((app.kana.lesson.ChoiceViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((app.adapter.KanaOptionAdapter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionVM(@Nullable app.kana.lesson.ChoiceViewModel QuestionVM) {
        // Bit 0x2 is in masks 0xb and 0xa, so a new model rereads both its button state and its
        // options.
        this.mQuestionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.adapter.KanaOptionAdapter2 Adapter) {
        // Bit 0x4 is only in mask 0xc: the list gets the new adapter and nothing else is
        // recomputed.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
        // LiveData changes are reported with field id 0; other ids are declined.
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
        // Flags are copied and cleared together under the lock, so a bit set later triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List androidXDatabindingViewDataBindingSafeUnboxQuestionVMOptions = null;
        androidx.lifecycle.LiveData<ExerciseStep> androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonState = null;
        app.kana.lesson.ChoiceViewModel QuestionVM = mQuestionVM;
        app.adapter.KanaOptionAdapter2 adapter = mAdapter;
        ExerciseStep androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonStateGet = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (QuestionVM != null) {
                    // Mask 0xa (0x8 or 0x2) limits the options read to a new model or a full
                    // rebind; a button-state change alone (0x1) skips it.
                    if ((dirtyFlags & 0xaL) != 0) {
                        // read QuestionVM.options
                        androidXDatabindingViewDataBindingSafeUnboxQuestionVMOptions = QuestionVM.getOptions();
                    }
                    // read QuestionVM.buttonState
                    androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonState = QuestionVM.getButtonState();
                }


                // Registering null when there is no model drops the observer on an earlier model's
                // LiveData.
                updateLiveDataRegistration(0, androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonState);


                if (androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonState != null) {
                    // read QuestionVM.buttonState.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonStateGet = androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // May receive null when there is no model, no LiveData, or no value posted yet.
            BindingAdapters.bindQuestionButtonState(this.button, androidXDatabindingViewDataBindingSafeUnboxQuestionVMButtonStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter is bound before the options in the same pass.
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same 0xa test as the read above, so the options passed are always freshly
            // read; after setQuestionVM(null) they are null.
            BindingAdapters.bindKanaOption(this.recyclerView, androidXDatabindingViewDataBindingSafeUnboxQuestionVMOptions);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): QuestionVM.buttonState
        flag 1 (0x2L): QuestionVM
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
