/*
 * Binds a layout holding a LessonButton, a RecyclerView, a LinearLayout and an ImageButton under a
 * FrameLayout root. mapBindings finds the root and four id-mapped children; the children go to the
 * parent binding in its constructor order, and the root is kept in mboundView0. No variables or
 * observed fields exist, so setVariable stores nothing, onFieldChange never requests a rebind and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopicSelectBinding2 extends KpWordTopicedListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 come from these ids and slot 0 is the root, hence the 5 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.select_all_btn, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_select, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.rv, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.review_btn, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TopicSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TopicSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order (review button, list, select-all row, topic button), which
        // is slots 4, 3, 1 and 2.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 over the all-ones start value and requests a rebind;
        // executeBindings then only clears it.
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
        // Returns true for any id although nothing is stored, because no variables are declared.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
