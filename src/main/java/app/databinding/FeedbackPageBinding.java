/*
 * Gives typed access to the feedback page layout's views, passing ten of them to the superclass
 * and keeping the root FrameLayout in its own field. The id table decides each view's slot,
 * mapBindings fills an array of 11 by slot, and the constructor reads that array. The binding has
 * no variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag under a lock on this object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class FeedbackPageBinding extends TtNoteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation. The constructor's
     * invalidateAll then narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids take slots 1 to 10 and the root takes slot 0, hence the array length 11 passed
        // to mapBindings.
        sViewsWithIds.put(AppResources.id.scroll_view, 1);
        sViewsWithIds.put(AppResources.id.circle, 2);
        sViewsWithIds.put(AppResources.id.content_layout, 3);
        sViewsWithIds.put(AppResources.id.play_bar, 4);
        sViewsWithIds.put(AppResources.id.step, 5);
        sViewsWithIds.put(AppResources.id.header, 6);
        sViewsWithIds.put(AppResources.id.feedback, 7);
        sViewsWithIds.put(AppResources.id.thumb_layout, 8);
        sViewsWithIds.put(AppResources.id.thumb_icon, 9);
        sViewsWithIds.put(AppResources.id.thumb_num, 10);
    }

    public FeedbackPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FeedbackPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 2 comes first, and slot 1, the
        // scroll view, is sixth. The step view in slot 5 is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.dorsara.cn.widget.HeaderBar) bindings[6]
            , (com.dorsara.cn.ui.tt.TTPlayControlView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
            // Any set bit counts as pending, so this stays true between invalidateAll and the next
            // executeBindings.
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
            // Nothing in this layout is bound, so running the bindings only resets the flags,
            // which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
