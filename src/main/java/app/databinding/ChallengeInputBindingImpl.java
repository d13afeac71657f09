/*
 * Captures a layout's root RCRelativeLayout, a ConstraintLayout container and five text views, and
 * binds no data to them. The views reach the superclass constructor through the mapBindings array.
 * Dirty tracking uses a single full-rebind bit, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ChallengeInputBindingImpl extends ChallengeInputBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 come from these ids: the container first, then the five input views in
        // order. The root, found by its tag, takes slot 0, giving 7 slots.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.container, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view1_input, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view2_input, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view3_input, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view4_input, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view5_input, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout mboundView0;

    public ChallengeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChallengeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no LiveData is observed. The five text views are passed in slot order 2 to 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            );
        this.mboundView0 = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        // Clears the marker tag that located the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines. Setting it makes hasPendingBindings
                // return true until the next executeBindings.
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
        // Returns true for any id without storing anything, because there are no variables to
        // route.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags. No view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
