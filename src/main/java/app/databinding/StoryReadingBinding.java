/*
 * Wraps a story reading screen layout: a RelativeLayout root kept by the parent as mainContainer,
 * plus twenty-eight id'd views such as a scroll area, cover, chapter and intro blocks, a list, a
 * header bar, a drawer and progress views. No binding variables are declared. This type only maps
 * the views once and keeps a single invalidate flag that each rebind clears without changing any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoryReadingBinding extends ActivityChapterStoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Each id maps to a unique slot from 1 to 28; slot 0 is the root, and the map and the
        // casts below must agree on every index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_layout, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.head_step, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.cover, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.chapter_info, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.auther_layout, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.tag_layout, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.barrier, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.intro_icon, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.intro_bg, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.intro_icon_src, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.intro_title, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.intro_des, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.chapter_icon, 15);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.chapter_bg, 16);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.chapter_icon_src, 17);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.chapter_total, 18);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.chapter_title, 19);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.pbar, 20);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 21);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header_top_gradient, 22);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.step, 23);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header_bar, 24);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.slide_bg, 25);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.drawer_view, 26);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.loading_resource, 27);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.hcprogress, 28);
    }
    
    /**
     * Starts at -1 so the binding reports pending work before construction finishes.
     */
    public long mDirtyFlags = -1L;

    public StoryReadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots: the root plus the twenty-eight id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public StoryReadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, and each cast must match
        // the view's class in the layout or construction fails with a cast error; the 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.PowerFlowLayout) bindings[7], (androidx.constraintlayout.widget.Barrier) bindings[9], (com.dorsara.cn.widget.GradientLayout) bindings[16], (com.dorsara.cn.widget.RCRelativeLayout) bindings[15], (com.dorsara.cn.widget.RCImageView) bindings[17], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[18], (com.dorsara.cn.widget.RCImageView) bindings[4], (com.dorsara.cn.ui.story.ChapterDrawerView) bindings[26], (com.dorsara.cn.widget.YSProgressBar) bindings[28], (android.widget.Space) bindings[3], (com.dorsara.cn.ui.story.ReadingHeaderBar) bindings[24], (com.dorsara.cn.widget.GradientLayout) bindings[22], (com.dorsara.cn.widget.GradientLayout) bindings[11], (android.widget.TextView) bindings[14], (com.dorsara.cn.widget.RCRelativeLayout) bindings[10], (com.dorsara.cn.widget.RCImageView) bindings[12], (android.widget.TextView) bindings[13], (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[27], (android.widget.RelativeLayout) bindings[0], (android.widget.ProgressBar) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.core.widget.NestedScrollView) bindings[1], (android.view.View) bindings[25], (android.view.View) bindings[23], (com.dorsara.cn.widget.PowerFlowLayout) bindings[8], (android.widget.TextView) bindings[6]
                );
        // Clears the root's layout tag once it has been mapped; setRootTag then associates the
        // root with this binding so it can be looked up from the view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this type uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so true means a rebind was requested and has not yet run.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a pass is clearing the flag, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag mapping
    // flag 0 (0x1L): invalidateAll
}
