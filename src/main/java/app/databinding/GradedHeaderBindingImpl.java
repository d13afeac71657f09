/*
 * Binds the graded story header layout, which declares no variables, so the binding only wires
 * views. A 12-slot array from mapBindings is cast into the parent's view fields, and the root
 * CoordinatorLayout is kept as mboundView0. The dirty flag starts at all ones and is reset to 0x1L
 * by invalidateAll in the constructor. The first executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class GradedHeaderBindingImpl extends HskStoryFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.header_img, 1);
        sViewsWithIds.put(AppResources.id.appbar_layout, 2);
        sViewsWithIds.put(AppResources.id.appbar_header_scroll_layout, 3);
        sViewsWithIds.put(AppResources.id.header_step, 4);
        sViewsWithIds.put(AppResources.id.graded_title, 5);
        sViewsWithIds.put(AppResources.id.viewpager, 6);
        sViewsWithIds.put(AppResources.id.header_bar, 7);
        sViewsWithIds.put(AppResources.id.header_step_in_header_bar, 8);
        sViewsWithIds.put(AppResources.id.iv_more, 9);
        sViewsWithIds.put(AppResources.id.mask, 10);
        sViewsWithIds.put(AppResources.id.loading_layout, 11);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public GradedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public GradedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, since this binding registers no LiveData or
        // observable object.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once mapped. setRootTag then attaches this binding to the
        // root so bind can find it again.
        this.mboundView0.setTag(null);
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
        // This layout has no variables, yet the method returns true for every id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags, after which
        // hasPendingBindings returns false.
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
