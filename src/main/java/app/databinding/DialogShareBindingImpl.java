/*
 * Wraps an inflated share dialog layout in a binding that exposes six views by type and binds no
 * data. mapBindings fills a seven-slot array, and the constructor casts slots 1 to 6 into the base
 * fields, clears the root's layout tag, links the binding to the root and queues one pass. That
 * pass only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for dialog_share. Slot 0 is the root, which carries the tag layout/dialog_share_0; the
 * other views are found by id, or by the tag binding_N (N their slot) where the layout has no id
 * for them.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.extend_preview, 1);
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.outter_container, 3);
        sViewsWithIds.put(AppResources.id.preview_container, 4);
        sViewsWithIds.put(AppResources.id.preview_container2, 5);
        sViewsWithIds.put(AppResources.id.share_btn, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed; slots are passed in order 1 to 6, and a
        // view whose type differs from its cast fails here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dorsara.cn.widget.RCImageView) bindings[4]
            , (com.dorsara.cn.widget.RCImageView) bindings[5]
            , (com.dorsara.cn.widget.LessonButton) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, the full-refresh bit; it replaces the all-ones start value
            // from the field initializer when the constructor calls this.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted; every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
