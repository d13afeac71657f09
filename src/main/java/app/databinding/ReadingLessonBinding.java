/*
 * Connects a reading lesson layout's twenty views to the fields of its base binding and performs
 * no data binding. There are no variables, no observed fields and no expressions to evaluate. The
 * constructor pair first walks the view tree with sViewsWithIds into a 20-slot array, then casts
 * each slot to the view type the base class expects, clears a tag and schedules one pass. That
 * pass only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class ReadingLessonBinding extends ReadingLessonBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot from 1 to 19, and slot 0 is reserved for the root RelativeLayout,
        // which is why mapBindings is asked for 20 slots. Adding a view needs a new slot, a larger
        // size and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 1);
        sViewsWithIds.put(AppResources.id.scroll_layout, 2);
        sViewsWithIds.put(AppResources.id.lesson_img, 3);
        sViewsWithIds.put(AppResources.id.img_bottom_gradient, 4);
        sViewsWithIds.put(AppResources.id.premium_layout, 5);
        sViewsWithIds.put(AppResources.id.premium_txt, 6);
        sViewsWithIds.put(AppResources.id.lesson_title, 7);
        sViewsWithIds.put(AppResources.id.auther_layout, 8);
        sViewsWithIds.put(AppResources.id.tag_layout, 9);
        sViewsWithIds.put(AppResources.id.bar1, 10);
        sViewsWithIds.put(AppResources.id.info_view, 11);
        sViewsWithIds.put(AppResources.id.bar2, 12);
        sViewsWithIds.put(AppResources.id.step1, 13);
        sViewsWithIds.put(AppResources.id.step2, 14);
        sViewsWithIds.put(AppResources.id.header_top_gradient, 15);
        sViewsWithIds.put(AppResources.id.step, 16);
        sViewsWithIds.put(AppResources.id.header_bar, 17);
        sViewsWithIds.put(AppResources.id.loading_resource, 18);
        sViewsWithIds.put(AppResources.id.hcprogress, 19);
    }

    /**
     * Only bit 0x1, set by invalidateAll, is ever used, and the -1 start value is overwritten in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public ReadingLessonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ReadingLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor's parameters, not the slot numbers.
        // A slot that holds a different view type fails here with ClassCastException.
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.PowerFlowLayout) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (com.dorsara.cn.widget.YSProgressBar) bindings[19]
                , (com.dorsara.cn.ui.story.ReadingHeaderBar) bindings[17]
                , (com.dorsara.cn.widget.GradientLayout) bindings[15]
                , (com.dorsara.cn.widget.GradientLayout) bindings[4]
                , (com.dorsara.cn.ui.story.ReadingInfoView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[18]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.view.View) bindings[16]
                , (com.dorsara.cn.ui.story.ReadingStepView) bindings[13]
                , (com.dorsara.cn.ui.story.ReadingStepView) bindings[14]
                , (com.dorsara.cn.widget.PowerFlowLayout) bindings[9]
        );
        // The tag of mainContainer is cleared after mapping, and setRootTag then records this
        // binding on the root view so it can be looked up from the view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id returns true without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the entire pass, and afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
