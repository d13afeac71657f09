/*
 * Wraps an inflated view tree whose root is a FrameLayout with one YSTextview child (id
 * equip_txt), giving typed references to both without binding any expressions. The short
 * constructor finds views with mapBindings and passes the slot array to the long one, which hands
 * the child to the parent class and ends with invalidateAll. After that the dirty flag is only
 * set, tested and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class EquipTextBinding extends EquipTextBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slot 1 belongs to equip_txt and slot 0 is always the root, so mapBindings is asked for
        // an array of 2.
        sViewIds.put(R.id.equip_txt, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRootLayout;

    public EquipTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }
    public EquipTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then lets the root
        // view lead back to this binding.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, so this call leaves only
        // bit 0 set and schedules the first rebind.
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
            return true;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
