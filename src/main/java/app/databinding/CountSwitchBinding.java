/*
 * Binds a layout that stores no variables and observes no fields, so apart from locating views and
 * filling the fields of AiReviewCountModuleBinding, each rebind only clears its dirty flag.
 * mapBindings walks the view tree once, putting the root in slot 0 and each view whose id is
 * listed in sViewsWithIds into that entry's slot. The three-argument constructor then casts the
 * slots into the order the base constructor expects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CountSwitchBinding extends AiReviewCountModuleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 plus the root in slot 0 make up the 11 slots the first constructor asks
        // mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.enable_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.switch_btn, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.count_title, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.count_layout, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c5, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c10, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c15, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c20, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.c30, 10);
    }

    public CountSwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CountSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: slot 7 goes first and the root, slot 0, goes ninth, so
        // a wrong index would throw ClassCastException or hand a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        // Removes the tag that marked the root for mapping; setRootTag then records this binding
        // on the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones once super returns; this call from the
                // constructor narrows it to the single flag 0x1 and schedules executeBindings.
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
        // Reports every id as set while storing nothing.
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
            // No view depends on data here, so a pass only resets the flag, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
