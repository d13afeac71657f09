/*
 * Holds typed references to the seven views of layout_t45_view under the root: three are found by
 * id and four by their binding_N tags. Construction fills an eight-slot array through mapBindings,
 * passes the slots to the superclass, strips the lookup tags and schedules a first rebind. The
 * layout has no variables or observed fields, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for layout_t45_view. Slot 0 is the root, which carries the tag layout/layout_t45_view_0;
 * the other views are found by id, or by the tag binding_N (N their slot) where the layout has no
 * id for them.
 */
public class T45ViewBindingImpl extends T45ViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3, 4 and 6 have ids; slots 1, 2, 5 and 7 (background, gradient layout,
        // recycler view, title) are found by their binding_1, binding_2, binding_5 and binding_7
        // tags instead.
        sViewsWithIds.put(AppResources.id.main_layout, 3);
        sViewsWithIds.put(AppResources.id.main_container, 4);
        sViewsWithIds.put(AppResources.id.scroll_view, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public T45ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public T45ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        // Removes the binding_N tags from the four views that were found by tag; the id-mapped
        // views need no such step.
        this.background.setTag(null);
        this.gradientLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(null);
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
            // Any remaining bit, including the invalidate bit set by the constructor, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
