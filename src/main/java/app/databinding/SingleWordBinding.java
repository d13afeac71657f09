/*
 * Connects a three-slot view array. mapBindings puts the root LinearLayout in slot 0, hanzi in
 * slot 1 and component_view in slot 2, and the constructor passes all three to the superclass. It
 * then clears the inherited baseContainer's tag, tags the root and requests a rebind.
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class SingleWordBinding extends MultipleWordComponentViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // hanzi takes slot 1 and component_view slot 2; slot 0 is the root and is not listed.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.hanzi, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.component_view, 2);
    }

    public SingleWordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the highest slot (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SingleWordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes first, then component_view (2), then hanzi (1), in alphabetical order of
        // the ids; a wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorsara.cn.ui.belvolia.view.SingleWordComponentView) bindings[2]
            , (com.dorsara.cn.widget.MotherLocaleTextView) bindings[1]
            );
        this.baseContainer.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass sets no view property and only marks the binding clean.
            mDirtyFlags = 0L;
        }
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
        // Returns true for any id, with nothing stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always returns false.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
