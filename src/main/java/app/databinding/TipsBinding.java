/*
 * Binds a FrameLayout root wrapping a main_container FrameLayout and a YSTextview named tips,
 * passing both children to KanaTipsBinding and keeping the root in rootLayout. mapBindings fills a
 * three-slot array, and the array constructor casts the slots, tags the root with this binding and
 * requests a rebind. The layout carries no variables, so that rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TipsBinding extends KanaTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; main_container is slot 1 and tips is slot 2, matching the parent's
        // parameter order.
        viewIds = new SparseIntArray();
        viewIds.put(com.dorsara.cn.R.id.main_container, 1);
        viewIds.put(com.dorsara.cn.R.id.tips, 2);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public TipsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public TipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
        // reads false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
