/*
 * Binds the story list layout to HskCategoryListBinding. Eight ids map to slots 1 to 8 of a
 * nine-entry array, and the ConstraintLayout root sits in slot 0. The constructors find the views,
 * cast them, hand them to the parent and mark the binding dirty. executeBindings only clears the
 * flag, because nothing is bound.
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

public class StoryListBinding2 extends HskCategoryListBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.filter_layout, 2);
        viewIdMap.put(AppResources.id.hide_learn_container, 3);
        viewIdMap.put(AppResources.id.switch_hide_learn, 4);
        viewIdMap.put(AppResources.id.rv_list, 5);
        viewIdMap.put(AppResources.id.back_up_btn, 6);
        viewIdMap.put(AppResources.id.empty_view, 7);
        viewIdMap.put(AppResources.id.progress, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public StoryListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public StoryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: it starts with the back_up_btn image from
        // slot 6 and ends with the switch from slot 4.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.dorsara.cn.ui.story.NotificationLayout) bindings[7], (com.dorsara.cn.ui.story.HSKFilterLayout) bindings[2], (com.dorsara.cn.widget.HeaderBar) bindings[1], (android.widget.RelativeLayout) bindings[3], (com.dorsara.cn.widget.YSProgressBar) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running it at once; it is called after the synchronized
        // block, so the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Returns false because no observable is tracked, so field changes never mark this binding
        // dirty.
        return false;
    }


}
