/*
 * Connects an inflated layout to typed view fields through the data binding library, with no bound
 * variables and no observed data. The first constructor has mapBindings collect the root and
 * twelve id-bearing views into a 13-slot array. The second constructor hands those slots to the
 * superclass and keeps slot 0 as rootLayout. Because nothing is bound, a binding pass only clears
 * the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;

public class AchievementBinding extends UserLevelSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The number stored with each view id is that view's slot in the bindings array; the slots
        // run from 1 to 12, and slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.achor1, 4);
        sViewsWithIds.put(R.id.complete_new, 5);
        sViewsWithIds.put(R.id.achor2, 6);
        sViewsWithIds.put(R.id.know_sth, 7);
        sViewsWithIds.put(R.id.icon_new, 8);
        sViewsWithIds.put(R.id.icon_know, 9);
        sViewsWithIds.put(R.id.new_info, 10);
        sViewsWithIds.put(R.id.know_info, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AchievementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is one more than the highest slot in sViewsWithIds, so every listed view
        // has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AchievementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, which matches onFieldChange having nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.dorsara.cn.widget.GeneralBackground) bindings[1]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[5]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones value with the single
        // full-refresh flag and schedules the first pass.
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
        // Reports any id as set and stores nothing; no field here holds a bound variable.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
