/*
 * Shows or hides the rightDialog view according to a GuideItem: when the item's getFrom() is 0, or
 * when no item is set, bindVisibleFlag receives true. setM7vm stores the item, sets bit 0 and
 * requests a rebind. executeBindings reads and clears the flags under the object's lock before it
 * evaluates the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.widget.RightDialogView;
import app.dalvalor.ui.GuideItem;

public class RightDialogBinding extends LayoutAiMessage7Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: m7vm, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public RightDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 2 slots: slot 0 is the root layout and slot 1 is the dialog view; sViewsWithIds is
        // null, so no slot is filled from an id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RightDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (RightDialogView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.rightDialog.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GuideItem vm = this.m7vm;

        boolean visible = false;
        long dirtyFlags1 = dirtyFlags & 3L;

        if (dirtyFlags1 != 0L) {
            int _from = 0;

            if (vm != null) {
                _from = vm.getFrom();
            }

            // For example, getFrom() returning 0 gives true and 2 gives false; a null item leaves
            // _from at 0, so it also gives true.
            visible = _from == 0;
        }

        if (dirtyFlags1 != 0L) {
            BindingAdapters.bindVisibleFlag(this.rightDialog, visible);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id handled; any other id returns false.
        if (24 == variableId) {
            this.setM7vm((GuideItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setM7vm(@Nullable GuideItem m7vm) {
        this.m7vm = m7vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
