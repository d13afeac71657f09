/*
 * Concrete binding that locates six views by id in its root and passes them to its superclass,
 * which holds the typed fields. It has no variables and no observed fields. Dirty tracking uses a
 * single flag bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view. Construction ends with invalidateAll, so a
 * first rebind is always scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public class LessonStartBinding extends ActivityAiReviewWordSecondaryPrepareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        // Each id maps to a slot in the bindings array, from 1 to 6. Slot 0 stays free for the
        // root, which mapBindings places there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.icon_layout, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.info, 3);
        sViewsWithIds.put(AppResources.id.buttons_layout, 4);
        sViewsWithIds.put(AppResources.id.start_btn, 5);
        sViewsWithIds.put(AppResources.id.cancelbutton, 6);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x1
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LessonStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root at index 0 plus the six ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LessonStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order. For example,
        // index 4 (buttons_layout) comes first and index 6 (cancelbutton) second. Two
        // LessonButtons, from slots 6 and 5, and two YSTextviews, from slots 3 and 2, share types,
        // so a swap would still compile.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LessonButton) bindings[6]
            , (ImageView) bindings[1]
            , (YSTextview) bindings[3]
            , (LessonButton) bindings[5]
            , (YSTextview) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root view after its views have been mapped. setRootTag on the
        // next line then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields to track separately.
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings, so it sees a consistent flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and value without storing anything, so a set call
        // always reports success and changes nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observed field ever reports a
        // change that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the pending
            // state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
