/*
 * Binds a list layout with a button: mapBindings finds the views by id in a 3-slot array, the
 * RecyclerView and Button go to the superclass, and the root FrameLayout is kept here as
 * mboundView0. No variables or observed fields exist, so binding work reduces to setting and
 * clearing mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListWithButtonBinding extends ListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 1);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.change, 2);
    }
    /**
     * Root view from slot 0, held here because the superclass constructor takes only the button
     * and the list.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListWithButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0, rv at 1 and change at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ListWithButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Cleared first, then setRootTag(root) records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
