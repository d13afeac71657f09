/*
 * Wraps a layout whose root is a ComicDialog view, with no other id'd views and no binding
 * variables. Construction maps the single root slot, hands it to the parent as comicDialog and
 * schedules a rebind; each rebind only clears the one invalidate flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComicDialogBinding9 extends LayoutComicMutiplaMediaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Null because no view besides the root is looked up by id, so mapBindings only fills slot
        // 0.
        sViewsWithIds = null;
    }
    
    public long mDirtyFlags = -1L;

    public ComicDialogBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ComicDialogBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.comic.ComicDialog) bindings[0]
                );
        // Clears the tag the layout used to find the root once it is mapped; setRootTag then marks
        // the root with this binding.
        this.comicDialog.setTag(null);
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
    // dirty flag mapping
    // flag 0 (0x1L): invalidateAll
}
