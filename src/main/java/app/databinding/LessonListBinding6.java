/*
 * Wires a layout with seventeen identified child views and no binding variables to its
 * LessonListBinding5 superclass. The first constructor has mapBindings walk the inflated tree into
 * an eighteen-slot array using the id-to-slot table. The second constructor casts each slot and
 * passes them in the superclass's parameter order, which differs from the slot order. After
 * construction a single rebind is requested, and executeBindings only clears the pending flag
 * because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LessonListBinding6 extends LessonListBinding5  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(AppResources.id.rv, 1);
        viewIds.put(AppResources.id.lesson_list_header_container, 2);
        viewIds.put(AppResources.id.status_bar_guide, 3);
        viewIds.put(AppResources.id.space_holder, 4);
        viewIds.put(AppResources.id.topic_icon_layout, 5);
        viewIds.put(AppResources.id.topic_icon, 6);
        viewIds.put(AppResources.id.round_corner, 7);
        viewIds.put(AppResources.id.topic_summary, 8);
        viewIds.put(AppResources.id.topic_title, 9);
        viewIds.put(AppResources.id.header_container, 10);
        viewIds.put(AppResources.id.header_step, 11);
        viewIds.put(AppResources.id.header_bar_in_lesson_list, 12);
        viewIds.put(AppResources.id.real_header_bar, 13);
        viewIds.put(AppResources.id.lesson_list_back, 14);
        viewIds.put(AppResources.id.lesson_list_download, 15);
        viewIds.put(AppResources.id.lesson_list_middle_title, 16);
        viewIds.put(AppResources.id.progess_mask, 17);
    }

    public LessonListBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    public LessonListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the HeaderBar comes
        // first from slot 12 and the RecyclerView later from slot 1. Renumbering the table entries
        // requires matching changes here.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.HeaderBar) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            );
        // Clears the container's view tag now that mapping has located it. setRootTag then records
        // this binding on the root so later lookups on that view return it.
        this.mainContainer.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
