/*
 * Binds a layout with a title and two card-and-icon pairs looked up by id, without variables or
 * expressions. mapBindings gathers the root and five views into a six-slot array. The constructor
 * passes the views to the superclass in its parameter order, keeps the LinearLayout root, and
 * marks the binding dirty. executeBindings then only clears that mark.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResultBinding extends ComicJudgeViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.title, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.right, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.right_icon, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.wrong, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.wrong_icon, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public ResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 and the views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run 2, 3, 1, 4, 5, following the superclass parameters rather than the
        // slot order. The right and wrong cards share one type, as do the two icons, so swapping
        // their indices would pass the casts and bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is dropped after lookup, and setRootTag ties the root back to this
        // binding.
        this.root.setTag(null);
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
        // Any variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
