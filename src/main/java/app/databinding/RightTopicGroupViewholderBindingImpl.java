/*
 * Links a topic group layout's views to typed fields, including two image views that have no entry
 * in the id table, and runs a rebind cycle with no variables to apply. mapBindings fills a
 * thirteen-slot array, and the second constructor casts it slot by slot. It then clears the tags
 * of circle1, circle2 and the root before registering the binding. mDirtyFlags, under the instance
 * lock, tracks whether a rebind is pending.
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
 * Binding for right_topic_group_viewholder. Slot 0 is the root, which carries the tag
 * layout/right_topic_group_viewholder_0; the other views are found by id, or by the tag binding_N
 * (N their slot) where the layout has no id for them.
 */
public class RightTopicGroupViewholderBindingImpl extends RightTopicGroupViewholderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are missing from this table. Per the class comment, those two views are
        // found by their binding_3 and binding_4 tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.arrow_icon, 1);
        sViewsWithIds.put(AppResources.id.character_logo, 2);
        sViewsWithIds.put(AppResources.id.expand_bg, 5);
        sViewsWithIds.put(AppResources.id.group_main, 6);
        sViewsWithIds.put(AppResources.id.group_title, 7);
        sViewsWithIds.put(AppResources.id.info_btn, 8);
        sViewsWithIds.put(AppResources.id.info_icon, 9);
        sViewsWithIds.put(AppResources.id.title_layout, 10);
        sViewsWithIds.put(AppResources.id.topic_expand, 11);
        sViewsWithIds.put(AppResources.id.topic_progress, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RightTopicGroupViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root, the ten id entries and the two views found only by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RightTopicGroupViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            );
        // circle1 and circle2 have their tags cleared along with the root's, before setRootTag and
        // the first invalidateAll.
        this.circle1.setTag(null);
        this.circle2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only the full-rebind bit set, which hasPendingBindings reports until the pass
            // runs.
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
        // All ids are rejected, because this layout declares no variables.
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
            // The snapshot and the reset happen as one locked step, so a concurrent invalidateAll
            // is not wiped out before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
