/*
 * Concrete binding for a topic item: four views found by id, plus the root, go to
 * TopicViewHolderBinding, and the ConstraintLayout root is also kept here as rootLayout. Its
 * binding state is one dirty flag that invalidateAll sets and executeBindings clears, because it
 * declares no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class TopicItemBinding3 extends TopicViewHolderBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.topic_main, 1);
        sViewsWithIds.put(AppResources.id.icon, 2);
        sViewsWithIds.put(AppResources.id.topic_title, 3);
        sViewsWithIds.put(AppResources.id.progress_view, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopicItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in slot 0, then topic_main, icon, topic_title and progress_view in
        // slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TopicItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order, not slot order: icon from slot 2 first, progress_view from
        // slot 4 second, topic_main from slot 1 third and topic_title from slot 3 last.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.NewTopicIcon) bindings[2]
            , (com.dorsara.cn.widget.TopicProgress) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        // Slot 0 holds the root; its tag is cleared once mapped, and setRootTag then ties the root
        // to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        // synchronized guards the flag against concurrent invalidateAll and executeBindings calls,
        // which lock the same object.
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
