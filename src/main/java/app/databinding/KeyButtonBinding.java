/*
 * Binds a five-slot key layout: slot 0, a FrameLayout, is kept as container, and slots 1 to 4 go
 * to the fields of KeyItemBinding. Construction maps views by id, clears the root tag, registers
 * the binding on the root and marks it dirty. There are no variables or observed fields, so
 * executeBindings clears the flag set by invalidateAll without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public class KeyButtonBinding extends KeyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.button, 1);
        sViewsWithIds.put(AppResources.id.background_container, 2);
        sViewsWithIds.put(AppResources.id.icon, 3);
        sViewsWithIds.put(AppResources.id.key, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;

    public KeyButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest mapped index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public KeyButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: slot 2 (background_container)
        // comes before slot 1 (button).
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RCRelativeLayout) bindings[1],
                (ImageView) bindings[3], (YSTextview) bindings[4]);
        this.container = (FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id with true and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x1; any nonzero value reads as pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never reports a change.
        return false;
    }
}
