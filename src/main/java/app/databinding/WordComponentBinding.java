/*
 * Binds a word-component question screen to a ButtonStateViewModel. It locates 27 view slots,
 * observes the view model's buttonState LiveData and hands the current ExerciseStep to
 * BindingAdapters.bindQuestionButtonState for the button. Only the button depends on data; the
 * other views are located and passed to the parent binding. setVm and the LiveData callback mark
 * bits in mDirtyFlags and schedule a rebind, and executeBindings takes those bits, registers the
 * observer again against the current model and updates the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quiz.viewmodel.ButtonStateViewModel;
import app.model.ExerciseStep;

public class WordComponentBinding extends Q3025Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 26 come from resource ids; slot 0 (baseContainer, the root) and slot 1 (the
        // button) are found through their tags, which is why only those two have their tags
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.page_container, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.component_main, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c_title, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c_meading_title, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c_meaning, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.main, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.btn_speaker, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.word_audio, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.pron, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.info_layout, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sub_pron, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.meading_title, 15);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.meaning, 16);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.component_container_btn, 17);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sentence_title, 18);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.expand, 19);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.arrow_icon, 20);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.component_layout, 21);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.single_c, 22);
        // Each single and multiple component view sits next to its expanded counterpart: 22 with
        // 23, and 24 with 25.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.single_c_expand, 23);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.mutiple_c, 24);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.mutiple_c_expand, 25);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gradient, 26);
    }

    public WordComponentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-seven slots, one more than index 26 used for the gradient; adding another view
        // with an id needs a new slot and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public WordComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, buttonState under id 0. The views follow the parent's
        // parameter order, so bindings[20] (arrow_icon) comes first, and each cast must match the
        // view's actual class or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dorsara.cn.widget.MotherLocaleTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[19]
            , (com.dorsara.cn.widget.GradientLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.dorsara.cn.ui.belvolia.view.MutipleWordComponentView) bindings[24]
            , (com.dorsara.cn.ui.belvolia.view.MutipleWordComponentExpandView) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.dorsara.cn.ui.belvolia.view.SingleWordComponentView) bindings[22]
            , (com.dorsara.cn.ui.belvolia.view.SingleWordComponentExpandView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (com.dorsara.cn.widget.MotherLocaleTextView) bindings[9]
            , (com.dorsara.cn.widget.AudioButton) bindings[11]
            );
        // Frees the tags that were used to locate the root and the button.
        this.baseContainer.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit, the first pass calls the button adapter even if setVm
        // is never called, and passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; other ids return false, and a non-ButtonStateViewModel value for
        // 44 fails the cast.
        if (44 == variableId) {
            setVm((ButtonStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ButtonStateViewModel Vm) {
        // Stored before the flag is raised, so the next scheduled pass reads this model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 44, so anything observing this binding sees the new
        // model.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData slot used by updateLiveDataRegistration in
                // executeBindings.
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change a LiveData observer reports; it sets 0x1 and returns
     * true, so a rebind is scheduled.
     */
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            // Reading and zeroing together under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonStateViewModel vm = this.mVm;
        androidx.lifecycle.LiveData<ExerciseStep> vmButtonState = null;
        ExerciseStep vmButtonStateGetValue = null;

        // With mask 0x7, a LiveData change leaves 0x1, and 0x1 & 0x7 = 0x1, so the value is
        // re-read; a fresh setVm leaves 0x2 and takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState = vm.getButtonState();
                }
                // Registering each pass moves observation to the current model's LiveData, and a
                // null argument drops the old observer.
                updateLiveDataRegistration(0, vmButtonState);


                if (vmButtonState != null) {
                    // read vm.buttonState.getValue()
                    vmButtonStateGetValue = vmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model or the LiveData holds no value yet.
            BindingAdapters.bindQuestionButtonState(this.button, vmButtonStateGetValue);
        }
    }
    // dirty flag: 0x1 button state changed, 0x2 vm set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
