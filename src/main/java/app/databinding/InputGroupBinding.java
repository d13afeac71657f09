/*
 * Binds an RCRelativeLayout root containing a ConstraintLayout and four YSTextview inputs, passing
 * the five children to InputGroupBindingBase and keeping the root in rootLayout. mapBindings fills
 * a six-slot array from the viewIds table. The array constructor casts each slot, clears the
 * root's tag, sets this binding as the root tag and marks the binding dirty. No variable or
 * LiveData is bound, so executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InputGroupBinding extends InputGroupBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; container takes slot 1, then view1_input through view4_input take
        // slots 2 to 5 in the order the parent expects them.
        viewIds = new SparseIntArray();
        viewIds.put(com.dorsara.cn.R.id.container, 1);
        viewIds.put(com.dorsara.cn.R.id.view1_input, 2);
        viewIds.put(com.dorsara.cn.R.id.view2_input, 3);
        viewIds.put(com.dorsara.cn.R.id.view3_input, 4);
        viewIds.put(com.dorsara.cn.R.id.view4_input, 5);
    }
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout rootLayout;

    public InputGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public InputGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        this.rootLayout = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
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
            // True from construction until the first executeBindings, since invalidateAll sets
            // flag 0x1.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
