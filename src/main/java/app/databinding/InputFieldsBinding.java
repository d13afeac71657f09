/*
 * Binds a layout of four YSTextview input views inside a ConstraintLayout container onto
 * InputFieldsBase, and keeps the RCRelativeLayout root as rootLayout. With no variables or
 * observed fields, rebinding comes down to setting one dirty bit in invalidateAll and clearing it
 * in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputFieldsBinding extends InputFieldsBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four inputs take slots 2 to 5 in order, after the container in slot 1. Slot 0 holds
        // the root.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.container, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view1_input, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view2_input, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view3_input, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view4_input, 5);
    }
    // views
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout rootLayout;

    public InputFieldsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers the root and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InputFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        // The root is an RCRelativeLayout here, so the cast depends on the layout's root element
        // keeping that type.
        this.rootLayout = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, so the all-ones initial value
                // becomes 0x1 before requestRebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, and this returns false without touching
        // the flags, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
