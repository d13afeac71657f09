/*
 * Holds typed references to the badge list layout's views. The static table gives each view id a
 * slot, mapBindings fills an array by those slots, and the constructor hands slots 1 to 8 to the
 * superclass while keeping slot 0 as the root LinearLayout. No variables are bound here, so the
 * flag methods only track whether a rebind is pending, and executeBindings just clears that state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class BadgeListBinding extends BadgeWallViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * -1L sets every bit, so the binding reads as pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value is the index the view takes in the bindings array. Slot 0 is left out because
        // the root view fills it, so these eight ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.badge_title, 1);
        sViewsWithIds.put(AppResources.id.share_icon, 2);
        sViewsWithIds.put(AppResources.id.earned_rv, 3);
        sViewsWithIds.put(AppResources.id.expand_layout_button, 4);
        sViewsWithIds.put(AppResources.id.expand_button, 5);
        sViewsWithIds.put(AppResources.id.expand_icon, 6);
        sViewsWithIds.put(AppResources.id.expand_layout_txt, 7);
        sViewsWithIds.put(AppResources.id.unearned_rv, 8);
    }

    public BadgeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 is one past the highest slot, 8, so every mapped view has an index in the
        // array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BadgeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order. Each cast must
        // match the view's real type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
