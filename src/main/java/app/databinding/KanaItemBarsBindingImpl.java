/*
 * Concrete binding for a layout whose ConstraintLayout root holds an RCRelativeLayout data area,
 * two LinearLayouts and a KanaItemBarsView. The constructor maps five slots by id and hands all of
 * them, root included, to the superclass, which exposes the root as rootLayout. There are no
 * variables or observed fields, so a rebind does no view work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KanaItemBarsBindingImpl extends KanaItemBarsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by id; the root takes slot 0.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.data_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.linear_layout, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.expand_linear_layout, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bars, 4);
    }

    public KanaItemBarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public KanaItemBarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 4 comes first,
        // the two LinearLayouts arrive as slot 3 then slot 2, and the root slot 0 comes last.
        // Swapping the two LinearLayout casts would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.KanaItemBarsView) bindings[4]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is slot 0, so this clears the root's mapping tag.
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
