/*
 * Connects the forgot-password layout's views to one nullable ExerciseStep variable. The
 * constructors collect nine view slots through mapBindings, hand them to the superclass and mark
 * the binding dirty. setButtonState stores the step, sets bit 0 of mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the object lock and, if bit 0 or
 * the invalidate-all bit 1 is set, passes the step to BindingAdapters.bindButtonState for the next
 * button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for activity_forgot_pwd. Slot 0 is the root, which carries the tag
 * layout/activity_forgot_pwd_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them. Variables: buttonState; setting one schedules a
 * rebind.
 */
public class ForgotPwdBindingImpl extends ForgotPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the eight
        // ids take slots 1 to 8 in this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.code_hint, 1);
        sViewsWithIds.put(AppResources.id.email, 2);
        sViewsWithIds.put(AppResources.id.header, 3);
        sViewsWithIds.put(AppResources.id.main_container, 4);
        sViewsWithIds.put(AppResources.id.next_btn, 5);
        sViewsWithIds.put(AppResources.id.progress, 6);
        sViewsWithIds.put(AppResources.id.step, 7);
        sViewsWithIds.put(AppResources.id.title, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ForgotPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange never has anything to handle.
        // Each cast must match the view class at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.InputView) bindings[2]
            , (com.dorsara.cn.widget.HeaderBar) bindings[3]
            , (com.dorsara.cn.widget.FullScreenMotionLayout) bindings[4]
            , (com.dorsara.cn.widget.LessonButton) bindings[5]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[6]
            , (android.view.View) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 1 alone stands for everything and the 0x3 mask
            // in executeBindings treats it like a buttonState change.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setButtonState((app.model.ExerciseStep) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonState(@Nullable app.model.ExerciseStep ButtonState) {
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
        synchronized(this) {
            // Copying and zeroing in one locked step means that a change made during binding sets
            // fresh bits and gets another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ExerciseStep buttonState = this.mButtonState;
        // Example: after setButtonState alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // button is rebound; with flags at 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindButtonState(this.nextBtn, buttonState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): null
    flag mapping end*/
}
