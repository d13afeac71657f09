/*
 * Captures a FrameLayout root, a CharacterGrid, a CharacterView and an info TextView into fields,
 * with no bound expressions. The dirty state is one full-rebind bit, which executeBindings clears
 * and nothing else reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class CharacterGridBindingImpl extends CharacterViewItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table fills slots 1 to 3. The root is slot 0, so the array holds 4 views.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.grid, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.char_view, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.info, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;

    public CharacterGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CharacterGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass parameter order, which differs from slot order:
        // slot 2 comes before slot 1. Passing 0 means no LiveData slots.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.CharacterView) bindings[2]
            , (com.dorsara.cn.widget.CharacterGrid) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's marker tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single full-rebind bit makes a pass pending until executeBindings
                // clears it.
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
        // Every id reports success and the value is dropped, since nothing is bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
