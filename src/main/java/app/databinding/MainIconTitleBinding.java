/*
 * Binds a main container, an icon and a title under a FrameLayout root, for a binding class with
 * no variables. The constructor maps four slots and passes three of them, reordered, to the
 * superclass. One dirty bit, set by invalidateAll and cleared by executeBindings, is all
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class MainIconTitleBinding extends ShortCutGroupViewHolderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // main takes slot 1, icon slot 2 and title slot 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.main, 1);
        sViewsWithIds.put(AppResources.id.icon, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MainIconTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is icon (slot 2), main (slot 1), then title (slot 3).
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1, the single bit, means a full refresh.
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
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so only the bit is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
