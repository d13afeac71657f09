/*
 * Holds a frame root and one XpAmpView from a layout that has no variables, so executeBindings
 * only clears the dirty flags. The view in VIEW_ID_MAP slot 1 is passed to the parent, and the
 * root in slot 0 is kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.XpAmpView;

public class XpAmpBinding2 extends XpAmpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Only bit 0x1, set by invalidateAll, is used; hasPendingBindings returns true until the next
     * pass clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(AppResources.id.xp_amp_view, 1);
    }

    public XpAmpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the id-mapped view in 1.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP)
        );
    }

    public XpAmpBinding2(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (XpAmpView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing depends on variables, so the pass is just the reset.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
