/*
 * Concrete binding for a layout with a FrameLayout root holding an icon view and a YSTextview
 * title. Construction maps three slots once, passes slots 1 and 2 to the superclass and keeps slot
 * 0 as the root. With no variables, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IconTitleBindingImpl extends LayoutTt2TitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public IconTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon slot is cast only to View, so any view type carrying that id passes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Its mapping tag has been read and is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
