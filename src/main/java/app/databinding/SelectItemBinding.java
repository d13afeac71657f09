/*
 * Maps a three-slot row layout, a title text and a select ImageButton inside a RelativeLayout
 * root, and passes all three views to HskUnderlineFilterBinding. No data is bound. The flags only
 * track that a pass is due: 0x1 after invalidateAll and zero after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class SelectItemBinding extends HskUnderlineFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 come from these ids, and slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(AppResources.id.title, 1);
        sViewsWithIds.put(AppResources.id.select_btn, 2);
    }

    public SelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 3 holds the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: root first, then the button from slot
        // 2, then the title from slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        // The root's binding tag is cleared once the view is stored as mainLayout.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so any id gets true and the value is ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this binding never marks itself dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass resets the flags so that hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
