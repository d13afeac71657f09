/*
 * Binds a circle-number layout made of a root FrameLayout and four id-mapped child views, which it
 * hands to the superclass constructor in a fixed order. The first constructor finds the views in
 * one pass over root. The second stores the root, attaches the binding to it and marks it dirty.
 * The dirty flag is guarded by this object's lock and only records whether a rebind is pending,
 * because no variables or fields feed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class CircleNumberBinding extends CircleNumberBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root, so
        // mapBindings with a size of 5 fills slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.outter_circle, 1);
        sViewsWithIds.put(AppResources.id.inner_circle, 2);
        sViewsWithIds.put(AppResources.id.num, 3);
        sViewsWithIds.put(AppResources.id.content, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll has
     * run.
     */
    public long mDirtyFlags = -1L;

    public CircleNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CircleNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass out of index order: content (4), inner_circle (2), num
        // (3), then outter_circle (1).
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
}
