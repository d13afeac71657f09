/*
 * Binds a cover item layout to a ClEndingVm. The view model's top margin becomes the root's top
 * padding, its picture filename together with its media repository loads the image, and its text
 * fills the title. Calling setVm sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock, reads all four values from the vm in one step and
 * applies them together. Bit 0x2 is set only by invalidateAll and forces the first full bind even
 * while the vm is still null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.MediaPathConfig;
import app.lesson.panel.ClEndingVm;

public class CoverItemBinding extends ClEndingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CoverItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array. With no included layouts and no
        // id map, slots 0 to 2 come back as the root FrameLayout, the image and the title, in the
        // order the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CoverItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags drops the binding markers, so the views' tags are free for other use
        // after mapping.
        this.rootLayout.setTag(null);
        this.pic.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings applies the defaults (padding 0,
        // null image, null title) until a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Because 0x2 lies
                // inside the 0x3 mask, every binding still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 44 is handled, and it stores the vm. Any other id leaves the binding unchanged and
        // reports false.
        if (44 == variableId) {
            setVm((ClEndingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ClEndingVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same id 44 before scheduling the rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved (the count passed to super is 0), so a field change
        // never dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setVm that arrives during the
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaPathConfig vmRepo = null;
        java.lang.String vmCover = null;
        int vmMarginTop = 0;
        java.lang.String vmTitle = null;

        ClEndingVm vm = mVm;

        // The mask 0x3 covers both the vm bit and the initial-bind bit. For example, after setVm
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm the defaults stand: margin 0 and a null cover, title and repo.
                // Applied below, these reset the views.
                if (vm != null) {
                    // read vm.marginTop
                    vmMarginTop = vm.getMarginTop();
                    // read vm.picFilename
                    vmCover = vm.getPicFilename();
                    // read vm.text
                    vmTitle = vm.getText();
                    // read vm.repo
                    vmRepo = vm.getRepo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindTopPadding(this.rootLayout, vmMarginTop);
            // The repo and the filename come from the same read of the vm, so the image is loaded
            // from one consistent pair.
            BindingAdapters.bindImageWithRepo(this.pic, vmRepo, vmCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
