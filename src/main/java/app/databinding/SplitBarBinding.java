/*
 * Gives typed access to a small bar layout: a root LinearLayout holding two text views split by a
 * bar view. It binds no data. The constructor maps four slots and passes three views to the parent
 * binding, and invalidateAll and executeBindings only set and clear the single dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class SplitBarBinding extends HiraganaAndRomajiViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this map get slots 1 to 3. Slot 0 is the root layout, kept as rootLayout and the
     * only view whose tag is cleared.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.first, 1);
        sViewsWithIds.put(AppResources.id.view_bar, 2);
        sViewsWithIds.put(AppResources.id.second, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SplitBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SplitBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 reserves no observable slots, so onFieldChange never marks anything
        // dirty.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag keeps hasPendingBindings true until the next executeBindings.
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
        // Returns true for any id without storing the variable.
        boolean variableSet = true;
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
        // Clearing the flags is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
