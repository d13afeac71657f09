/*
 * Holds the views of a layout with a root LinearLayout and five text views, indexed 0 to 4, and
 * binds no data. Construction resolves the six views, marks the binding dirty and requests a
 * rebind. The rebind only clears the dirty bit, leaving the text views to be set up by their
 * callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpeedOptionsBinding extends AudioSpeedGridBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 are found by id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(com.dorsara.cn.R.id.speed_0, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.speed_1, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.speed_2, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.speed_3, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.speed_4, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SpeedOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 elements hold slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SpeedOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The five text views are passed in slot order 1 to 5.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        // The root is kept in this class, while the superclass holds only the five text views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag records that one pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there are no changes to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
