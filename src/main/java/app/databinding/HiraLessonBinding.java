/*
 * Concrete binding over the SelfExamActivityBinding views that has no bindable variables, so its
 * work is finding views and tracking a dirty flag. The static table assigns each id-bearing view a
 * slot, mapBindings fills an array of seven views from the root, and the second constructor hands
 * slots 1 to 6 to the superclass and keeps slot 0, the root FrameLayout. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the binding's monitor:
 * invalidation sets it and requests a rebind, execution clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class HiraLessonBinding extends SelfExamActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot mapBindings writes that view into; slot 0 is left for the
        // root, so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.character, 1);
        sViewsWithIds.put(AppResources.id.listening, 2);
        sViewsWithIds.put(AppResources.id.hira_group, 3);
        sViewsWithIds.put(AppResources.id.start, 4);
        sViewsWithIds.put(AppResources.id.header, 5);
        sViewsWithIds.put(AppResources.id.download_progress, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public HiraLessonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root in slot 0 plus the six ids in the table; a larger id slot
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HiraLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; the slot numbers come from
        // sViewsWithIds, so a change there must be mirrored here.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[6]
            , (com.dorsara.cn.widget.HeaderBar) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag here and then setting the root tag lets this binding be found
        // again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replacing that with a single
        // bit so the first frame schedules one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the monitor because executeBindings clears it under
                // the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, for example right after construction
            // when the flag is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is neither stored nor checked, and true is reported for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions need evaluating, so a binding pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
