/*
 * Attaches a post input layout's views to the fields of its base binding. It has no variables or
 * observed data, so its binding work is limited to tracking that one pass is pending. The short
 * constructor maps the view tree into an 8-slot array using sViewsWithIds and delegates to the
 * array constructor, which casts each slot and schedules the first pass through invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class PostInputBinding extends FeedbackBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7, and slot 0 holds the RelativeLayout root, which gives the size
        // of 8 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.header, 1);
        sViewsWithIds.put(AppResources.id.sendbtn, 2);
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.input, 4);
        sViewsWithIds.put(AppResources.id.up_pic_num_des, 5);
        sViewsWithIds.put(AppResources.id.pick_picture_layout, 6);
        sViewsWithIds.put(AppResources.id.mask, 7);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PostInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PostInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.HeaderBar) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (com.dorsara.cn.widget.YSProgressBar) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.dorsara.cn.widget.YSTextview) bindings[2]
                , (com.dorsara.cn.widget.YSTextview) bindings[5]
        );
        // The root is not in sViewsWithIds, so it is found by its tag, which is cleared once the
        // binding holds it. setRootTag then records this binding on the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false until
        // invalidateAll sets bit 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
