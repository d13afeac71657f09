/*
 * Binds a three-slot view tree for LayoutAddAccountViewBinding: a delete control, an add-account
 * text and the root ConstraintLayout, which this class keeps itself. The layout has no variables
 * and no observed fields, so the dirty-flag cycle only moves between the single bit 0x1 and zero.
 * The constructor calls invalidateAll, requestRebind later runs executeBindings, and that pass
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

public class AccountBinding extends LayoutAddAccountViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values 1 and 2 are slot indices in the array filled by mapBindings, and the
        // constructor's casts must read these same indices.
        sViewsWithIds.put(AppResources.id.delete, 1);
        sViewsWithIds.put(AppResources.id.add_account, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 for the root, which is found by its binding tag rather
        // than by id, plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RCRelativeLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Once the root is held in rootLayout, its binding tag is cleared so that it no longer
        // carries the marker used during mapping.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
