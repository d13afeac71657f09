/*
 * Binds a layout with three text views inside a constraint container, under a root kept in
 * rootLayout. mapBindings fills five slots, and slots 1 to 4 go to the superclass in table order.
 * The binding has no variables, so invalidateAll sets its dirty bit 0x1 and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ThreeInputBinding extends MetaSplitViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.container, 1);
        sViewsWithIds.put(AppResources.id.view1_input, 2);
        sViewsWithIds.put(AppResources.id.view2_input, 3);
        // The three text views take slots 2, 3 and 4 in this order and are passed to the
        // superclass in the same order.
        sViewsWithIds.put(AppResources.id.view3_input, 4);
    }
    // views
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ThreeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ThreeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        // The cast requires the root element to be this relative layout type.
        this.rootLayout = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind usually defers executeBindings to a later frame instead of running it at
        // once.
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
            // Returns true for any id, and no value is kept.
            return true;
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
