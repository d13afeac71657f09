/*
 * Binds a book settings dialog layout, rooted at an RCRelativeLayout with a container, two options
 * and a cancel button, to its parent's fields. mapBindings fills five slots, the constructor casts
 * and forwards them, and a dirty flag under this object's lock records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class SettingsBookBinding extends DialogCharlesonBookSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Uses slots 1 to 4; slot 0 is reserved for the root.
        sViewsWithIds.put(AppResources.id.settings_main_container, 1);
        sViewsWithIds.put(AppResources.id.all_word, 2);
        sViewsWithIds.put(AppResources.id.change_book, 3);
        sViewsWithIds.put(AppResources.id.cancel_btn, 4);
    }
    // views
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout rootLayout;

    public SettingsBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SettingsBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are forwarded in the parent's parameter order, slots 2, 4, 3, 1; the cancel button
        // from slot 4 is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks work as pending so the first rebind pass runs after construction.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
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
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
