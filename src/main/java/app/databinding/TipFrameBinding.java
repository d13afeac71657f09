/*
 * Concrete binding for a tip layout whose root FrameLayout is kept as contentLayout. The content
 * text view and the tip icon are mapped by id and passed to the TtTipsBinding constructor. There
 * are no variables or observed fields; invalidateAll sets the dirty flag and requests a rebind,
 * and executeBindings clears it.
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

public class TipFrameBinding extends TtTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.content, 1);
        viewIdMap.put(AppResources.id.tip_icon, 2);
    }

    @NonNull
    public final FrameLayout contentLayout;
    public long mDirtyFlags = -1L;

    public TipFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the content view and the tip icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public TipFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a YSTextview and slot 2 an ImageView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.YSTextview) bindings[1], (android.widget.ImageView) bindings[2]);
        this.contentLayout = (android.widget.FrameLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
