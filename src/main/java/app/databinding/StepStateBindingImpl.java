/*
 * Maps the views of a unit step row (a state icon, an animated state icon, a total duration, a
 * title and a finished icon) into the parent's fields. The root FrameLayout is kept in its own
 * field here. The binding has no variables, so each pass only resets the dirty flags that
 * invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class StepStateBindingImpl extends TtUnitItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id in slots 1 to 5. The root takes slot 0 and is held in
        // rootLayout, because the parent constructor takes only these five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.state_icon, 1);
        sViewsWithIds.put(AppResources.id.animate_state_icon, 2);
        sViewsWithIds.put(AppResources.id.total_duration, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.finished_icon, 5);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public StepStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StepStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order: animate_state_icon at slot 2 goes first,
        // then finished_icon at 5, state_icon at 1, title at 4 and total_duration at 3.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root was matched by its tag, which is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass.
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
        // No variables, so any id counts as set and the value is dropped.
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
            // Resetting the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
