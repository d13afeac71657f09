/*
 * Binds a container holding three DailyMissionProgressView rows, with no variables or observed
 * data. mapBindings fills a four-slot array from the root and the ids task_1 to task_3. The three
 * rows go to the superclass, and the root LinearLayout stays here as taskContainer. Construction
 * ends with invalidateAll, so a first pass is scheduled, and that pass only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class DailyMissionBinding2 extends DailyMissionFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads: task_1 to 1, task_2 to 2 and task_3 to
        // 3. With the root at 0 that makes four slots, the count given to mapBindings.
        sViewsWithIds.put(R.id.task_1, 1);
        sViewsWithIds.put(R.id.task_2, 2);
        sViewsWithIds.put(R.id.task_3, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout taskContainer;

    public DailyMissionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DailyMissionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.challenge.DailyMissionProgressView) bindings[1]
            , (com.dorsara.cn.ui.challenge.DailyMissionProgressView) bindings[2]
            , (com.dorsara.cn.ui.challenge.DailyMissionProgressView) bindings[3]
            );
        // Cast to LinearLayout, so the layout's root must be one, or construction throws
        // ClassCastException.
        this.taskContainer = (android.widget.LinearLayout) bindings[0];
        this.taskContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x1L, the single flag in the mapping, and then
                // asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones start value the field holds before
            // the constructor body narrows it to 0x1L.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
