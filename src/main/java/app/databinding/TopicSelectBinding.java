/*
 * Collects the root and four id-mapped views of a layout holding a list and several buttons, with
 * no variables or expressions. mapBindings fills a five-slot array, the parent receives the views,
 * and a dirty flag records only whether the single binding pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicSelectBinding extends KpGrammarTopicedListFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the root FrameLayout at slot 0, matching the five-slot array.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.select_all_btn, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.topic_select, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.review_btn, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TopicSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TopicSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 comes first and
        // slot 1 third. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag's all-ones start value is replaced by bit 0 here, and requestRebind queues the
        // pass that clears it.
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
        // Treats every id as set and keeps nothing, because this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever reaches this method with work to do.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of the reset, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
