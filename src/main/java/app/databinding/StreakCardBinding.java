/*
 * Concrete binding for a streak card layout that maps nine views into an array and passes them to
 * StreakWidgetBinding in that constructor's order. It has no variables or observed fields, so the
 * dirty flag is its only binding state, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class StreakCardBinding extends StreakWidgetBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.gradient_bg, 1);
        sViewsWithIds.put(AppResources.id.icon_layout, 2);
        sViewsWithIds.put(AppResources.id.streak_layout, 3);
        sViewsWithIds.put(AppResources.id.flag, 4);
        sViewsWithIds.put(AppResources.id.streak_num, 5);
        sViewsWithIds.put(AppResources.id.streak_subtitle, 6);
        sViewsWithIds.put(AppResources.id.streak_date, 7);
        sViewsWithIds.put(AppResources.id.loggout_layout, 8);
    }

    public StreakCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root plus eight id slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public StreakCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers: flag, in slot 4, is the first view argument,
        // gradient_bg, in slot 1, the second, and the root, in slot 0, the fifth, cast to
        // RCRelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.dorsara.cn.widget.GradientLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag of the inherited mainBg view before setRootTag links root to this
        // binding.
        this.mainBg.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind; the field initializer had set it to all
        // ones after the super call returned.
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
        synchronized(this) {
            // True from construction until executeBindings runs, since invalidateAll sets 1 and
            // executeBindings sets 0.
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
