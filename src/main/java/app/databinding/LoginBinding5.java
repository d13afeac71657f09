/*
 * Binds the login screen's views and one variable, an ExerciseStep button state, to the login
 * button. Setting the variable stores it, sets bit 0x1, notifies property 6 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings then takes and clears the flags under the lock
 * and passes the stored state to BindingAdapters.bindButtonState if either bit was set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class LoginBinding5 extends LoginGlobalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 are found by id. Slot 0 (the MotionLayout root) and slot 1 (loginButton)
        // have no entry here, which is why the array size is 11.
        sViewsWithIds.put(AppResources.id.step, 2);
        sViewsWithIds.put(AppResources.id.header, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.email, 5);
        sViewsWithIds.put(AppResources.id.password, 6);
        sViewsWithIds.put(AppResources.id.forgot_pwd, 7);
        sViewsWithIds.put(AppResources.id.login_info, 8);
        sViewsWithIds.put(AppResources.id.google_login, 9);
        sViewsWithIds.put(AppResources.id.progress, 10);
    }

    /**
     * Bit 0x1 means the button state changed and bit 0x2 means a full rebind. The -1 start value
     * is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LoginBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.InputView) bindings[5]
                , (com.dorsara.cn.widget.YSTextview) bindings[7]
                , (com.dorsara.cn.widget.ThirdPartyLoginButton) bindings[9]
                , (com.dorsara.cn.widget.HeaderBar) bindings[3]
                , (com.dorsara.cn.widget.LessonButton) bindings[1]
                , (com.dorsara.cn.widget.YSTextview) bindings[8]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
                , (com.dorsara.cn.widget.InputView) bindings[6]
                , (com.dorsara.cn.widget.YSProgressBar) bindings[10]
                , (android.view.View) bindings[2]
                , (com.dorsara.cn.widget.YSTextview) bindings[4]
        );
        // Slots 0 and 1 are located through their tags rather than sViewsWithIds, so those tags
        // are cleared after mapping.
        this.loginButton.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 6 is handled. Any other id returns false so the caller can tell it was
        // not applied, and a value of another type throws ClassCastException.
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
        // Copying and then zeroing the flags under the lock means a setter that runs during the
        // bind marks a fresh pass instead of being lost. Example: after construction the flags are
        // 0x2, and 0x2 & 0x3 is nonzero, so the button is bound even while the state is still
        // null.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep buttonState = mButtonState;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindButtonState(this.loginButton, buttonState);
        }
    }
}
