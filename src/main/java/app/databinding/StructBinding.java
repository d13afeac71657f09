/*
 * Binds a layout with a ConstraintLayout root and five id-mapped child views, without variables or
 * expressions. mapBindings collects the root and views into six slots. The constructor passes the
 * views to the superclass in its parameter order, keeps the root, and flags the binding as
 * pending. executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StructBinding extends KoFcTableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.header_sec, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.struct, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.example, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.contentView, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.bars, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public StructBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 plus the ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StructBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run 5, 4, 3, 1, 2 to match the superclass parameters. Slots 3 and 2 hold
        // views of the same type, so swapping those two passes the cast and misbinds them.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.KanaItemBarsView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after lookup, and setRootTag then records this binding
        // on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, which is enough for hasPendingBindings to
                // return true.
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
        // Every id is accepted without storing anything.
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
