/*
 * Binds one daily mission row: a constraint-layout root with type icon, name, info icon, progress
 * bar, end icon and progress text. It declares no variables and evaluates no expressions. The
 * constructor maps the views from the id table, passes them to the superclass and requests one
 * pass. That pass only resets the dirty flags. Filling in the row's content is left to code that
 * uses the exposed views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class MissionItemBinding extends DailyMissionProgressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 6. Slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(AppResources.id.mission_type_icon, 1);
        sViewsWithIds.put(AppResources.id.mission_name, 2);
        sViewsWithIds.put(AppResources.id.mission_info, 3);
        sViewsWithIds.put(AppResources.id.mission_progress, 4);
        sViewsWithIds.put(AppResources.id.mission_icon, 5);
        sViewsWithIds.put(AppResources.id.mission_progress_txt, 6);
    }

    public MissionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not by slot. For example, the
        // end icon (slot 5) goes second and the type icon (slot 1) goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.RoundCornerProgressBar) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root's binding tag is cleared once the root is held in a field.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, the single flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so the pass only clears the flags under the same lock used by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
