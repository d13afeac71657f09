/*
 * Binds a level card layout with no variables: the root ConstraintLayout from slot 0 and three
 * views found by id in slots 1 to 3. The root is kept in mboundView0 and the other three go to the
 * parent constructor. The remaining overrides only keep mDirtyFlags, which is set to 1 on
 * invalidation and cleared on bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

public class LevelCardBinding extends HskSampleViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first bind; invalidateAll then overwrites it with
     * 1.
     */
    public long mDirtyFlags = -1;
    /**
     * Root ConstraintLayout from slot 0, held here because the parent constructor is not given it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slot numbers here must match the casts in the three-argument constructor; for example,
        // slot 1 is the RCRelativeLayout.
        sparseIntArray.put(AppResources.id.rc_bg, 1);
        sparseIntArray.put(AppResources.id.level_title, 2);
        sparseIntArray.put(AppResources.id.card_container, 3);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public LevelCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LevelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are registered.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[2], (RCRelativeLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but keeps nothing, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bind consists only of clearing the flag; no view is touched.
            this.mDirtyFlags = 0;
        }
    }
}
