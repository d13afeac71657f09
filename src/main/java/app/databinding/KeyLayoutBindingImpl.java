/*
 * Captures a LinearLayout root and two flow layouts into superclass fields, and accepts two
 * ViewCallback variables. setVariable sends ids 41 and 14 to the tag and key callback setters. The
 * setters only store the value: they set no dirty bit and request no rebind. executeBindings reads
 * neither callback and only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import app.tagmodels.ClickCallbacks.ViewCallback;

public class KeyLayoutBindingImpl extends CoreLabelJointBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 come from these ids. The root, at slot 0, is found by its tag.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.tag_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.key_layout, 2);
    }

    public KeyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KeyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes mainContainer. The key layout at slot 2 is passed before the
        // tag layout at slot 1. The 0 means no LiveData slots.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[1]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Bits 0x1 and 0x2 have no assigned meaning here.
                mDirtyFlags = 0x4L;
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
        // Id 41 goes to the tag callback and id 14 to the key callback. Any other id returns
        // false. A value that is not a ViewCallback fails at the cast.
        if (41 == variableId) {
            setTagCallback((ViewCallback) variable);
        }
        else if (14 == variableId) {
            setKeyCallback((ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagCallback(@Nullable ViewCallback TagCallback) {
        // Only the field is written. The binding is not marked dirty.
        this.mTagCallback = TagCallback;
    }
    @Override
    public void setKeyCallback(@Nullable ViewCallback KeyCallback) {
        this.mKeyCallback = KeyCallback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots exist, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the callbacks here, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
