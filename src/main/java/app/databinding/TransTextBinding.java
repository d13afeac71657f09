/*
 * Maps a three-view text and translation layout onto its base binding's fields. It has no
 * variables or observed data, so its only binding state is a flag that one pass is pending, which
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class TransTextBinding extends ComponentDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 come from ids, and slot 0 is the root ConstraintLayout, which gives the
        // array size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.text, 1);
        sViewsWithIds.put(AppResources.id.trans, 2);
    }

    public long mDirtyFlags = -1L;

    public TransTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TransTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dorsara.cn.widget.MotherLocaleTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tag of baseContainer is cleared after mapping, and setRootTag records this binding
        // on root so it can be looked up from the view.
        this.baseContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids exist, so every call returns true without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Bit 0x1 from invalidateAll is the only flag, and zeroing it makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
