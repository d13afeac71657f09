/*
 * Binds a row of five heart images under a LinearLayout root, with no variables. VIEW_IDS places
 * heart_5 in slot 1 down to heart_1 in slot 5. The constructor passes the slots to the parent in
 * reverse, heart_1 first, then keeps the root from slot 0 and invalidates. The dirty-flag methods
 * only record and clear one full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;

public class HeartsBinding extends LayoutHeartViewBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot numbers run opposite to the heart numbers: heart_5 is slot 1 and heart_1 is slot 5,
        // for six slots counting the root.
        VIEW_IDS.put(R.id.heart_5, 1);
        VIEW_IDS.put(R.id.heart_4, 2);
        VIEW_IDS.put(R.id.heart_3, 3);
        VIEW_IDS.put(R.id.heart_2, 4);
        VIEW_IDS.put(R.id.heart_1, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HeartsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public HeartsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 5, 4, 3, 2, 1, so the parent's first image parameter receives heart_1.
        // Renumbering VIEW_IDS means changing this list too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 holds the root, which has no VIEW_IDS entry.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones initial value with the single full-rebind
                // bit.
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
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is the entire bind step here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
