/*
 * Wraps the total-count card layout for CategorizedKpCardBinding. The four views found by id go to
 * the base constructor, while the root card is kept here. With no variables or expressions,
 * invalidateAll, hasPendingBindings and executeBindings only set, report and clear a single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

/**
 * No variables. Only the root DorsaRaCardView is kept here, because the base type has no field for
 * it.
 */
public class TotalCountCardBinding extends CategorizedKpCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4; slot 0, the root card, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.main_container, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.total_count, 3);
        sViewsWithIds.put(AppResources.id.gradient, 4);
    }
    @NonNull
    public final DorsaRaCardView mboundView0;

    public long mDirtyFlags = -1L;

    public TotalCountCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TotalCountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GradientLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (YSTextview) bindings[2]
            , (YSTextview) bindings[3]
            );
        this.mboundView0 = (DorsaRaCardView) bindings[0];
        // The root's tag is cleared after the lookup, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Stores nothing and returns true for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here; it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
