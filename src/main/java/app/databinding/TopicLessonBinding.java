/*
 * Holds nine views of a topic lesson screen under a ConstraintLayout root and binds no data to
 * them. With no variables or observed fields, the class only exposes the views through its base
 * class and tracks a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopicLessonBinding extends ReadingListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root slot, 1 to 9, is found by view id. Slot 0 is the root, found through its
        // tag, which is why mapBindings is given ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bg_gradient, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progess_mask, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.step, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title_gradient, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.topic_icon, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.topic_title, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopicLessonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TopicLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GradientLayout) bindings[1]
            , (com.dorsara.cn.widget.HeaderBar) bindings[4]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.dorsara.cn.widget.GradientLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is held in a field; setRootTag then lets this
        // binding be found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so hasPendingBindings stays true after construction
                // until the first binding pass.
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
            // With nothing to bind, zeroing the flags under the lock is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
