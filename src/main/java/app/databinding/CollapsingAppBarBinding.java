/*
 * Maps a nine-slot layout with an AppBarLayout, a header step view, an icon container with a close
 * image and a scroll view inside a container, then hands these views to
 * LayoutBottomOffsetScrollViewBinding. No variables or observed fields exist, so binding passes
 * set no view properties. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * only clears the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsara.cn.AppResources;

public class CollapsingAppBarBinding extends LayoutBottomOffsetScrollViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 8. Slot 0, the CoordinatorLayout root, is found by its binding tag
        // instead.
        sViewsWithIds.put(AppResources.id.appbar_layout, 1);
        sViewsWithIds.put(AppResources.id.scroll_range_view, 2);
        sViewsWithIds.put(AppResources.id.header_step, 3);
        sViewsWithIds.put(AppResources.id.content_layout, 4);
        sViewsWithIds.put(AppResources.id.icon_container, 5);
        sViewsWithIds.put(AppResources.id.close, 6);
        sViewsWithIds.put(AppResources.id.scroll_view_in_offset_view, 7);
        sViewsWithIds.put(AppResources.id.scroll_view_container, 8);
    }

    public CollapsingAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CollapsingAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, slot 6 (the close id) is the second view argument.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (View) bindings[3]
            , (FrameLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[2]
            , (FrameLayout) bindings[8]
            , (NestedScrollView) bindings[7]
            );
        // The root's binding tag is cleared once it is held as mainContainer.
        this.mainContainer.setTag(null);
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
        // The layout declares no variables, so the argument is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so nothing is marked dirty here and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flags, which makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
