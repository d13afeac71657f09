/*
 * Holds the views under a RelativeLayout root: a header, a header bar, two LinearLayouts, a
 * RecyclerView and a ViewPager. No variables are bound and nothing is observed, so the dirty-flag
 * cycle records only invalidate all and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class LetterTabsBinding extends ToneChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.headerbar, 2);
        sViewsWithIds.put(R.id.ko_letter_write, 3);
        sViewsWithIds.put(R.id.ko_letter_test, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    // bit 0: invalidate all
    public long mDirtyFlags = -1;

    public LetterTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public LetterTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout. For example, slot 5 (tab_layout) must be a
        // RecyclerView; a different view class there throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1]
                , (com.dorsara.cn.widget.HeaderBar) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and executeBindings just resets it, so hasPendingBindings turns
            // false after the first pass.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
