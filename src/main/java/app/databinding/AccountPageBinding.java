/*
 * Binds the account-select layout to the views of ActivityAccountSelectBinding. A static table
 * maps nine view ids to slots 1 to 9 of a ten-entry array. The one-argument constructor fills that
 * array with mapBindings, and the second constructor passes slots 1 to 9 to the superclass and
 * keeps slot 0 as the root FrameLayout. No variables are declared, so a rebind does nothing but
 * clear mDirtyFlags, which invalidateAll sets and executeBindings clears under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class AccountPageBinding extends ActivityAccountSelectBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // No id maps to slot 0, because the constructor reads bindings[0] directly as the root
        // FrameLayout.
        sViewsWithIds.put(AppResources.id.top_layout, 1);
        sViewsWithIds.put(AppResources.id.cover_img, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.sub_title, 4);
        sViewsWithIds.put(AppResources.id.rv, 5);
        sViewsWithIds.put(AppResources.id.add_account_btn, 6);
        sViewsWithIds.put(AppResources.id.func_btn, 7);
        sViewsWithIds.put(AppResources.id.header_bar, 8);
        sViewsWithIds.put(AppResources.id.progress, 9);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public AccountPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 plus the nine indices 1 to 9 above. A new view needs both
        // a table entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    public AccountPageBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The argument order follows the superclass, not the slot order. Slot 6 (add_account_btn)
        // goes first and slot 1 (top_layout) goes last, so each cast must match the index
        // registered for that id in sViewsWithIds.
        super(bindingComponent, root, 0
                , (com.dorsara.cn.widget.LessonButton) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.dorsara.cn.widget.LessonButton) bindings[7]
                , (com.dorsara.cn.widget.HeaderBar) bindings[8]
                , (com.dorsara.cn.widget.YSProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag(root) records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first rebind runs executeBindings even though
        // no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set, because this binding has no variables that need their own bits.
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
        // No variable ids are checked, so every call reports success and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, and afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
