/*
 * Binds a four-slot tree whose root is kept in rootLayout, while a container at slot 1 and two
 * text views at slots 2 and 3 go to the superclass. The constructor needs mapBindings to have
 * filled slots 0 to 3. It then tags the root and schedules a rebind that only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class InputRowBinding extends KoMetaSplitView1Binding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container at slot 1 is read back as a ConstraintLayout, and view1_input at slot 2 and
        // view2_input at slot 3 are read back as text views, in that argument order.
        sViewsWithIds.put(AppResources.id.container, 1);
        sViewsWithIds.put(AppResources.id.view1_input, 2);
        sViewsWithIds.put(AppResources.id.view2_input, 3);
    }
    // views
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout rootLayout;

    public InputRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.rootLayout = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        // Comes before setRootTag, because the other order would clear the binding tag if
        // rootLayout is root itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and asks for a rebind now that all views are assigned.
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
            // Stays true until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is answered with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Without observed fields there is never a reason to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset, and the views keep their inflated state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
