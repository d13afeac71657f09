/*
 * Maps a two-slot view tree, with the root ConstraintLayout at slot 0 and a CardView at slot 1,
 * keeps the root in rootLayout and passes the card to the superclass. invalidateAll sets a single
 * dirty bit and schedules a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ButtonBinding extends ThirdPartyLoginButtonBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 matches the bindings[1] read in the constructor, and with the root at slot 0 the
        // array passed to mapBindings needs 2 entries.
        sViewsWithIds.put(AppResources.id.button, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view in slot 1 is not a CardView, this cast fails while the binding is being
        // built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared before setRootTag so that the binding's own tag on the root, if it is this same
        // view, is not erased afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests the first rebind, after both views are in place.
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
            // Non-zero from the first invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted with true, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags only; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
