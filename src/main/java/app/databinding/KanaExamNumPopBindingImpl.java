/*
 * Connects layout_kana_exam_num_pop to a typed binding of ten views with ids: an arrow icon, an
 * RCRelativeLayout, three FrameLayout levels each paired with a YSTextview count, and a
 * LinearLayout select button with its YSTextview count. mapBindings places them in slots 1 to 10
 * from the id table, and the constructor casts each slot to the type the parent expects. A single
 * dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. No variables or observed fields exist.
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
 * Binding for layout_kana_exam_num_pop. Slot 0 is the root, which carries the tag
 * layout/layout_kana_exam_num_pop_0; the other views are found by id, or by the tag binding_N (N
 * their slot) where the layout has no id for them.
 */
public class KanaExamNumPopBindingImpl extends KanaExamNumPopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.arrow_icon, 1);
        sViewsWithIds.put(AppResources.id.expand_icon, 2);
        // Each level and its number view take adjacent slots, for example level1 at 3 and
        // level1_num at 4, up to level3_num at 8.
        sViewsWithIds.put(AppResources.id.level1, 3);
        sViewsWithIds.put(AppResources.id.level1_num, 4);
        sViewsWithIds.put(AppResources.id.level2, 5);
        sViewsWithIds.put(AppResources.id.level2_num, 6);
        sViewsWithIds.put(AppResources.id.level3, 7);
        sViewsWithIds.put(AppResources.id.level3_num, 8);
        sViewsWithIds.put(AppResources.id.select_btn, 9);
        // select_num takes the last slot, 10, which is why mapBindings is sized 11.
        sViewsWithIds.put(AppResources.id.select_num, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public KanaExamNumPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus slots 1 to 10. Adding an id means raising this number and
        // adding a cast at the new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public KanaExamNumPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A FrameLayout id placed in a slot cast
        // to YSTextview would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            );
        // Clears the layout tag before the root tag is set to this binding, so the root resolves
        // back to this object afterwards.
        root.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Held under the instance lock, so a concurrent executeBindings cannot interleave with
            // this write.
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
        // No variable ids exist for this layout, so the result is always false.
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
            // Zeroing the flags here makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
