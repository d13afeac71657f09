/*
 * Concrete binding that collects four id-bearing views and the root from the inflated tree and
 * passes them to WalkmanLyricItemBinding. It has no variables, so its rebind cycle only moves
 * mDirtyFlags. The constructor's invalidateAll sets the flags to 1 and requests a rebind, and
 * executeBindings resets them to 0 without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReadingBinding extends WalkmanLyricItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.jump, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.jump_label, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sentence_layout, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.trans_layout, 4);
    }

    public ReadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the third argument, between jump_label and
        // sentence_layout, so the superclass receives it as one of its own views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorsara.cn.ui.reading.ReadingView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        // Clears the tag of mainContainer, a superclass field, before setRootTag records this
        // binding on root.
        this.mainContainer.setTag(null);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
