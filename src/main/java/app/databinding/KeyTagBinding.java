/*
 * Holds a layout with a LinearLayout root, a YSTextview and two PowerFlowLayout views, plus two
 * ViewCallback variables. setVariable maps the two ids to their setters, which only store the
 * callbacks. Because executeBindings reads neither callback, setting them sets no dirty bit and
 * changes nothing on screen in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;
import app.tagmodels.ClickCallbacks.ViewCallback;

public class KeyTagBinding extends LabelTextInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text view and the two flow layouts are found by resource id at slots 1 to 3; the
        // root fills slot 0.
        sViewsWithIds.put(R.id.trans, 1);
        sViewsWithIds.put(R.id.tag_layout, 2);
        sViewsWithIds.put(R.id.key_layout, 3);
    }

    public long mDirtyFlags = -1L;

    public KeyTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KeyTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 3 first and slot 1 last, so the argument order must match its
        // parameter list, not the slots.
        super(bindingComponent, root, 0
            , (PowerFlowLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (PowerFlowLayout) bindings[2]
            , (YSTextview) bindings[1]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is ever set, so any pending pass comes from invalidateAll.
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
        // Ids other than 14 and 41 leave nothing set and return false.
        if (14 == variableId) {
            setKeyCallback((ViewCallback) variable);
        }
        else if (41 == variableId) {
            setTagCallback((ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyCallback(@Nullable ViewCallback KeyCallback) {
        // Stored without a dirty bit or a rebind request; executeBindings never reads it.
        this.keyCallback = KeyCallback;
    }
    @Override
    public void setTagCallback(@Nullable ViewCallback TagCallback) {
        this.tagCallback = TagCallback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; the pass just clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
