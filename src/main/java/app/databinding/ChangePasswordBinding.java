/*
 * Binds the change-password layout's views and pushes one plain ExerciseStep value into the
 * confirm button. A caller sets the value through setVariable or setButtonState, which stores it,
 * marks flag bit 0 and schedules a rebind. executeBindings then snapshots and clears the flags
 * under the lock and passes the value to BindingAdapters.bindButtonState. The value is not
 * observed, so onFieldChange never reports changes, and a new state shows only after another
 * setButtonState call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;

public class ChangePasswordBinding extends ActivityChangePwdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slot 0 is the root frame and slot 1 is okBtn, which mapBindings
        // finds by its layout tag rather than by id.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.old_pwd, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.forgot_pwd, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.new_pwd1, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.new_pwd2, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progress, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRootFrame;

    public ChangePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the parent no observed-field slots; argument order follows the parent's
        // constructor, not slot order.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.InputView) bindings[5]
            , (com.dorsara.cn.widget.InputView) bindings[6]
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.InputView) bindings[3]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[7]
            );
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        // Clears the lookup tag on okBtn, the one view that expressions write to.
        this.okBtn.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first pass calls bindButtonState even when no state has been
        // set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 6 is accepted; any other id returns false so the caller knows this binding lacks
        // that variable. A non-null value that is not an ExerciseStep throws ClassCastException at
        // the cast.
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
        this.buttonState = ButtonState;
        synchronized(this) {
            // ORs bit 0 under the same lock that executeBindings uses to read and reset the flags,
            // so a set made during a pass is kept for the next one.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep buttonState = this.buttonState;

        // 0x3 covers bit 0 (buttonState) and bit 1 (invalidate all); for example, dirtyFlags 0x2
        // after invalidateAll still rebinds, because 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // Reads the local copy taken after the flag snapshot, so the adapter sees the value
            // that was current when the pass began.
            BindingAdapters.bindButtonState(this.okBtn, buttonState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
