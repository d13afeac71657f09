/*
 * Binds an eleven-slot layout to the fields of PassPageXpDisplayBinding, with no variables and no
 * observed fields. The public constructor maps views by id. The second constructor casts each slot
 * and hands them to the superclass, with the ConstraintLayout root from slot 0 passed last. It
 * then clears displayLayout's tag, links this binding to the root and marks it dirty. mDirtyFlags
 * is the only shared state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public class XpInfoBinding extends PassPageXpDisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        // Two runs of five ids, at 1 to 5 and 6 to 10; slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.base_xp, 1);
        sViewsWithIds.put(AppResources.id.base_xp_info_layout, 2);
        sViewsWithIds.put(AppResources.id.base_plus, 3);
        sViewsWithIds.put(AppResources.id.base_xp_num, 4);
        sViewsWithIds.put(AppResources.id.base_xp_txt, 5);
        sViewsWithIds.put(AppResources.id.bounce_xp, 6);
        sViewsWithIds.put(AppResources.id.bounce_xp_info_layout, 7);
        sViewsWithIds.put(AppResources.id.bouns_plus, 8);
        sViewsWithIds.put(AppResources.id.bounce_xp_num, 9);
        sViewsWithIds.put(AppResources.id.bouns_text, 10);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public XpInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one past the highest index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public XpInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 3 comes before slot 1, and slot 9 before
        // slot 8. Eight of the slots are YSTextviews, so a swap among them passes the casts and
        // wires the wrong view.
        super(bindingComponent, root, 0, (YSTextview) bindings[3], (YSTextview) bindings[1], (LinearLayout) bindings[2],
                (YSTextview) bindings[4], (YSTextview) bindings[5], (YSTextview) bindings[6],
                (LinearLayout) bindings[7], (YSTextview) bindings[9], (YSTextview) bindings[8],
                (YSTextview) bindings[10], (ConstraintLayout) bindings[0]);
        // displayLayout was assigned by the superclass from slot 0, so it is set before its tag is
        // cleared.
        this.displayLayout.setTag(null);
        // Links this binding to the root view after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reads any nonzero value as pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }
}
