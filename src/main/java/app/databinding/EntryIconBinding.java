/*
 * Concrete binding for a mission entry layout that maps four child views by id and passes them,
 * together with the root FrameLayout, to the MissionEntryViewBinding constructor. There are no
 * variables or observed fields, so the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class EntryIconBinding extends MissionEntryViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.icon_circle, 1);
        viewIdMap.put(AppResources.id.icon_bg, 2);
        viewIdMap.put(AppResources.id.entry_icon, 3);
        viewIdMap.put(AppResources.id.gambling_mission_icon, 4);
    }

    public long mDirtyFlags = -1L;

    public EntryIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public EntryIconBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order: entry_icon
        // (slot 3) comes first, the root (slot 0) second, gambling_mission_icon (slot 4) third,
        // then icon_bg (2) and icon_circle (1).
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.FrameLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (com.dorsara.cn.widget.GradientLayout) bindings[2], (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]);
        this.entryView.setTag(null);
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
