/*
 * Binds a TextPanelItem to a single text view inside a FrameLayout root, setting its text and its
 * top and bottom margins. Both views are found by their tags because there is no id map, and the
 * parent binding receives no views. Setting the item sets dirty bit 1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads the three values from the
 * item, and applies them together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lesson.panel.TextPanelItem;
import com.dorsara.cn.widget.YSTextview;

public class TextItemBinding2 extends ClTextBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 vm, 0x2 invalidateAll
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final YSTextview mboundView1;

    public TextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null and the array has 2 slots: 0 for the root and 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (YSTextview) bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the starting -1 flags with 2, the invalidate bit, which mask 3 covers, so the
        // first pass applies the item's values.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, and false only when the flags are exactly
            // 0.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 44 is handed to setVm; other ids report false.
        if (44 == variableId) {
            this.setVm((TextPanelItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVm(@Nullable TextPanelItem vm) {
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextPanelItem vm = this.vm;
        java.lang.String vmTextpanelItemGetText = null;
        int vmTextpanelItemGetMarginTop = 0;
        int vmTextpanelItemGetMarginBottom = 0;

        // Mask 3 covers vm (1) and invalidate (2). With no vm, the text stays null and both
        // margins stay 0.
        if ((dirtyFlags & 3L) != 0) {
            if (vm != null) {
                vmTextpanelItemGetText = vm.getText();
                vmTextpanelItemGetMarginTop = vm.getMarginTop();
                vmTextpanelItemGetMarginBottom = vm.getMarginBottom();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // All three setters run together on every qualifying pass. For example, after
            // setVm(null) the text is set to null and both margin adapters receive 0.
            TextViewBindingAdapter.setText(this.mboundView1, vmTextpanelItemGetText);
            BindingAdapters.bindTopMargin(this.mboundView1, vmTextpanelItemGetMarginTop);
            BindingAdapters.bindBottomMargin(this.mboundView1, vmTextpanelItemGetMarginBottom);
        }
    }
}
