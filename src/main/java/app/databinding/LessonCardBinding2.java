/*
 * Binds a lesson card layout to a ButtonStateViewModel so that its check button follows the view
 * model's buttonState LiveData. setVm stores the view model, marks it dirty and requests a rebind.
 * executeBindings reads buttonState, registers it as observed slot 0 and passes its current value
 * to BindingAdapters.bindQuestionButtonState. A later emission arrives through onFieldChange,
 * which sets its own dirty bit so the following pass reads the fresh value. The other twelve views
 * carry no expressions and are only passed to the Q3013Binding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MotherLocaleTextView;
import quiz.viewmodel.ButtonStateViewModel;
import app.model.ExerciseStep;

public class LessonCardBinding2 extends Q3013Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids name views with no expressions, at slots 2 to 13. The root frame and the check
        // button, at slots 0 and 1, are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.base_container, 2);
        sViewsWithIds.put(AppResources.id.button, 3);
        sViewsWithIds.put(AppResources.id.pinyin, 4);
        sViewsWithIds.put(AppResources.id.hanzi, 5);
        sViewsWithIds.put(AppResources.id.trans, 6);
        sViewsWithIds.put(AppResources.id.single_hint, 7);
        sViewsWithIds.put(AppResources.id.hint_text, 8);
        sViewsWithIds.put(AppResources.id.top, 9);
        sViewsWithIds.put(AppResources.id.head_image, 10);
        sViewsWithIds.put(AppResources.id.mnemonics, 11);
        sViewsWithIds.put(AppResources.id.info_layout, 12);
        sViewsWithIds.put(AppResources.id.bottom_layout, 13);
    }

    /**
     * Bit 0x1 means buttonState emitted, 0x2 means the view model was replaced, and 0x4 means full
     * invalidation; the -1 lasts only until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public LessonCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: two tagged views plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LessonCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, taken by the buttonState LiveData; the argument order
        // follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (LessonButton) bindings[1]
            , (MotherLocaleTextView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[6]
            );
        // Tags are cleared once the two tag-located views are held in fields.
        this.checkButton.setTag(null);
        this.mainFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x4 alone already falls inside the 0x7
                // mask, and executeBindings rereads every input, so no pending change is lost.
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
        // Returns false for any other id, so callers can tell the variable was ignored.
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
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonState((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonState(MutableLiveData<ExerciseStep> VmButtonState, int fieldId) {
        // Returning true has the base class schedule a rebind; other field ids leave the flags
        // untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonStateViewModel vm = this.vm;
        ExerciseStep vmButtonState = null;
        LiveData<ExerciseStep> vmButtonState1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.buttonState
                    vmButtonState1 = vm.getButtonState();
                }
                // Registering null when vm or its LiveData is null drops any earlier observation,
                // so an old view model no longer moves the button.
                updateLiveDataRegistration(0, vmButtonState1);


                if (vmButtonState1 != null) {
                    // read vm.buttonState.getValue()
                    vmButtonState = vmButtonState1.getValue();
                }
        }
        // Example: a buttonState emission alone sets 0x1, and 0x1 & 0x7 is nonzero, so the check
        // button gets the new ExerciseStep; a null vm gives it null.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.checkButton, vmButtonState);
        }
    }
}
