/*
 * Holds a dialog layout: a LinearLayout root containing a ComicDialog and a ComicJudgeView, with
 * no bound variables. The only binding state is one pending bit. invalidateAll sets it and
 * executeBindings clears it, so the views are driven through the inherited fields rather than
 * through bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.comic.ComicDialog;
import com.dorsara.cn.widget.comic.ComicJudgeView;

public class ComicDialogBindingImpl extends ComicDialogBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two child views are found by resource id at slots 1 and 2; the root fills slot 0.
        sViewsWithIds.put(R.id.dialog_view, 1);
        sViewsWithIds.put(R.id.select_view, 2);
    }
    @NonNull
    public final LinearLayout dialogLayout;

    public long mDirtyFlags = -1L;

    public ComicDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 must cover the highest slot index used in sViewsWithIds plus the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ComicDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComicDialog) bindings[1]
            , (ComicJudgeView) bindings[2]
            );
        this.dialogLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two children were located by id, not by tag.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1 marks the initial bind as pending.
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
        // Accepts every variable id and returns true, though nothing is kept.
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
        synchronized(this) {
            // No view reads happen here, so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
