/*
 * Concrete binding for a layout whose root is an RCRelativeLayout holding a ConstraintLayout
 * container and four YSTextview inputs. The constructor maps the view tree once into six slots,
 * hands slots 1 to 5 to the superclass and keeps slot 0 as the root. No variables or observables
 * exist, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GamblingContainerBindingImpl extends LayoutKoMetaSplitView6Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the mapped array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.container, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view1_input, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view2_input, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view3_input, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.view4_input, 5);
    }
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout mboundView0;

    public GamblingContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GamblingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        this.mboundView0 = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        // mapBindings has already read this view's tag, so it is cleared.
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation leaves 0x1, which executeBindings clears without touching a
                // view.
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
