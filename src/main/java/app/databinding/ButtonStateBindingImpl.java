/*
 * Binds one exercise step to the OK button of the change-email layout through a two-bit dirty
 * mask. Setting the step or invalidating everything marks a bit and asks for a rebind.
 * executeBindings later takes and clears the mask under the object's lock and, if any bit was set,
 * passes the button and the current step to BindingAdapters.bindButtonState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class ButtonStateBindingImpl extends ChangeEmailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 of the bindings array come from these id entries. The constructor reads
        // slot 0 as the root frame and slot 1 as the button, so its casts depend on this
        // numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.email, 3);
        sViewsWithIds.put(AppResources.id.progress, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ButtonStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs five slots because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ButtonStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.InputView) bindings[3]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings call applies the button state even if
        // setButtonState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of ORing into it, so a pending 0x1 is replaced.
                // Both bits lead to the same adapter call, so the result does not change.
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (6 == variableId) {
            setButtonState((ExerciseStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable ExerciseStep ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a set call that arrives during binding
        // marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep buttonState = mButtonState;

        // The mask 0x3 covers both bits. For example, invalidateAll leaves 0x2, a later
        // setButtonState makes it 0x3, and either value triggers the call. A null step is passed
        // on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindButtonState(this.okButton, buttonState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): null
    flag mapping end*/
}
