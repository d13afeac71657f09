/*
 * Exposes the views of a settings layout without binding any data: a rounded root, two containers
 * and three filter views. There are no variables, so executeBindings only clears the dirty flags.
 * The root is kept as a field here, and the other five views go to the parent from VIEW_ID_MAP
 * slots 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKUnderlienFilter;
import com.dorsara.cn.widget.RCRelativeLayout;

public class SettingsBinding extends PracticeSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @NonNull
    public final RCRelativeLayout rootLayout;

    /**
     * Only 0x1, the full-refresh bit, is used; it stays set after construction until the first
     * executeBindings pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must match the constructor's casts: meaning, pron and writing in slots 3 to
        // 5 become the three filter views.
        VIEW_ID_MAP.put(AppResources.id.settings_main_container, 1);
        VIEW_ID_MAP.put(AppResources.id.test_ways, 2);
        VIEW_ID_MAP.put(AppResources.id.meaning, 3);
        VIEW_ID_MAP.put(AppResources.id.pron, 4);
        VIEW_ID_MAP.put(AppResources.id.writing, 5);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five id-mapped views in 1 to 5.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP)
        );
    }

    public SettingsBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (HSKUnderlienFilter) bindings[3],
            (HSKUnderlienFilter) bindings[4],
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[2],
            (HSKUnderlienFilter) bindings[5]
        );
        // The root is kept here rather than in the parent, and its tag is cleared as in the other
        // bindings.
        this.rootLayout = (RCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole binding, so assigning it is enough to mark everything
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // With nothing to bind, clearing the flags is enough to make hasPendingBindings return
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
