/*
 * Concrete binding for the reset password layout: it maps thirteen view slots, passes them to
 * ForgotPwd2Binding, and keeps one variable, the ExerciseStep button state, which it pushes into
 * the next button. setButtonState sets dirty bit 0 and requests a rebind, invalidateAll sets bit
 * 1, and executeBindings takes both bits under the lock, clears them and calls
 * BindingAdapters.bindButtonState when either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.FullScreenMotionLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public class ResetPasswordBinding extends ForgotPwd2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        includedLayouts = null;
        viewIdIndex = new SparseIntArray();
        // Indices 0 and 1 are absent: mapBindings fills those slots from binding tags in the
        // layout instead of from ids.
        viewIdIndex.put(AppResources.id.step, 2);
        viewIdIndex.put(AppResources.id.header, 3);
        viewIdIndex.put(AppResources.id.title, 4);
        viewIdIndex.put(AppResources.id.describe, 5);
        viewIdIndex.put(AppResources.id.scroll_view, 6);
        viewIdIndex.put(AppResources.id.scroll_view_layout, 7);
        viewIdIndex.put(AppResources.id.send_code_btn, 8);
        viewIdIndex.put(AppResources.id.new_pwd1, 9);
        viewIdIndex.put(AppResources.id.new_pwd2, 10);
        viewIdIndex.put(AppResources.id.code, 11);
        viewIdIndex.put(AppResources.id.progress1, 12);
    }

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 through 12, matching the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex));
    }
    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InputView) bindings[11]
            , (YSTextview) bindings[5]
            , (HeaderBar) bindings[3]
            , (FullScreenMotionLayout) bindings[0]
            , (InputView) bindings[9]
            , (InputView) bindings[10]
            , (LessonButton) bindings[1]
            , (YSProgressBar) bindings[12]
            , (NestedScrollView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (YSTextview) bindings[8]
            , (View) bindings[2]
            , (YSTextview) bindings[4]
            );
        // Clears the binding tags on the two tagged views once mapBindings has located them.
        this.mainContainer.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind; plain assignment drops the all-ones initial value and
                // any pending bit 0, but bit 1 alone already passes the 0x3 test.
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
        // Id 6 is the same id setButtonState reports through notifyPropertyChanged; any other id
        // is ignored and reported as false.
        if (6 == variableId) {
            // A value that is not an ExerciseStep throws ClassCastException here.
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
            // ORed so a pending full rebind from bit 1 is kept.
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
            // Snapshot and clear inside the lock: a setter called during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ExerciseStep buttonState = this.mButtonState;
        // 0x3 covers both bits. Example: after construction the flags are 0x2; setButtonState
        // makes them 0x3; this pass snapshots 0x3, clears to 0 and calls the adapter; a later pass
        // with 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindButtonState(this.nextBtn, buttonState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): null
    flag mapping end*/
}
