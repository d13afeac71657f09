/*
 * Binds a layout made of a root view and four id-marked children, none of which take bound values.
 * The constructor looks the views up once and hands them to the superclass. After that, the dirty
 * flag only records whether a rebind is pending. Setting a variable stores nothing, and a rebind
 * pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class InputViewsBindingImpl extends KoMetaSplitView3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids
        // take slots 1 to 4, and mapBindings is asked for 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.container, 1);
        viewsWithIds.put(AppResources.id.view1_input, 2);
        viewsWithIds.put(AppResources.id.view2_input, 3);
        viewsWithIds.put(AppResources.id.view3_input, 4);
    }
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout rootView;

    public InputViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public InputViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, consistent with onFieldChange returning false for every field.
        // The array entries then follow the order the superclass parameters expect.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.rootView = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value left by the field initializer, which runs after the
                // superclass constructor and before this call. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
}
