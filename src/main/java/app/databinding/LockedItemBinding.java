/*
 * Concrete binding for a locked playlist item layout, built on TtPlaylistItemBinding. mapBindings
 * walks the root into a five-slot array, with slot 0 for the FrameLayout root and slots 1 to 4 for
 * the icons and texts named in viewIdToIndex, and the second constructor passes these to the base.
 * Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public class LockedItemBinding extends TtPlaylistItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(AppResources.id.state_lock_icon, 1);
        viewIdToIndex.put(AppResources.id.delete_icon, 2);
        viewIdToIndex.put(AppResources.id.title, 3);
        viewIdToIndex.put(AppResources.id.total_duration, 4);
    }
    // views
    @NonNull
    public final FrameLayout root;

    public LockedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
    }
    public LockedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is delete icon, lock icon, title, duration, so slots go in as 2, 1, 3, 4.
        // Swapping the first two would put the lock icon where the delete icon is expected.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (YSTextview) bindings[3]
            , (YSTextview) bindings[4]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs and resets the flag to 0.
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
}
