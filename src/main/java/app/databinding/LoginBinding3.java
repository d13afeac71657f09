/*
 * Binds a layout hosted in a MotionLayout to the SignUpBinding2 superclass and keeps one
 * expression: the state of loginBtn follows an ExerciseStep variable. Setting that variable
 * through setVariable or setButtonState stores it, marks bit 0x1 dirty, notifies listeners and
 * requests a rebind. invalidateAll marks bit 0x2 instead. executeBindings snapshots and clears the
 * flags under the lock, then pushes the stored step to the button through BindingAdapters when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class LoginBinding3 extends SignUpBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 1 has no id entry and slot 0 holds the root, so this table covers slots 2 to 11 of
        // the 12 passed to mapBindings.
        viewIds.put(AppResources.id.step, 2);
        viewIds.put(AppResources.id.header, 3);
        viewIds.put(AppResources.id.title, 4);
        viewIds.put(AppResources.id.email, 5);
        viewIds.put(AppResources.id.nickname, 6);
        viewIds.put(AppResources.id.password, 7);
        viewIds.put(AppResources.id.describe, 8);
        viewIds.put(AppResources.id.google_login, 9);
        viewIds.put(AppResources.id.login_info, 10);
        viewIds.put(AppResources.id.progress, 11);
    }

    public LoginBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    public LoginBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.InputView) bindings[5]
            , (com.dorsara.cn.widget.ThirdPartyLoginButton) bindings[9]
            , (com.dorsara.cn.widget.HeaderBar) bindings[3]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.dorsara.cn.widget.InputView) bindings[6]
            , (com.dorsara.cn.widget.InputView) bindings[7]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[11]
            , (android.view.View) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.loginBtn.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh with no variable change. The 0x3 mask in
                // executeBindings treats it like a new button state, so the adapter runs with
                // whatever step is stored, even null.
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
        // Only id 6 is accepted; any other id returns false so the caller knows this binding has
        // no such variable.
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
        // Listeners of property 6 hear of the change before the rebind is queued. The button
        // itself is updated later, in executeBindings.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setButtonState arriving mid-pass sets a
            // fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep buttonState = mButtonState;
        // Example: after only setButtonState the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // button is updated. With no bits set the adapter call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindButtonState(this.loginBtn, buttonState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): null
    flag mapping end*/
}
