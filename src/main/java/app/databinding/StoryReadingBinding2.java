/*
 * Binds a story reading layout onto ChapterDrawerBinding, passing it the header bar, gradients,
 * lesson image and title, premium notice, scroll area and reading step views. The root FrameLayout
 * arrives in slot 0 and is held by the superclass as outMain rather than in a field of its own. No
 * variables or observed fields exist, so invalidateAll and executeBindings only set and clear one
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoryReadingBinding2 extends ChapterDrawerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seventeen ids take slots 1 to 17, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.clip_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.main_container, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_layout, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.lesson_img, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.img_bottom_gradient, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.premium_layout, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.premium_txt, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.lesson_title, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bar1, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.info_view, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bar2, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.step1, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.step2, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header_top_gradient, 15);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.step, 16);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header_bar, 17);
    }

    public StoryReadingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root and all seventeen ids, so adding an id to the table means raising
        // this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public StoryReadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of sequence: bar1
        // and bar2 first, clip_layout next, then header_bar from the last slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.ui.story.ReadingHeaderBar) bindings[17]
            , (com.dorsara.cn.widget.GradientLayout) bindings[15]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (com.dorsara.cn.ui.story.ReadingInfoView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[16]
            , (com.dorsara.cn.ui.story.ReadingStepView) bindings[13]
            , (com.dorsara.cn.ui.story.ReadingStepView) bindings[14]
            );
        // outMain is the root taken from bindings[0]. Its tag is cleared before setRootTag tags
        // the root with this binding.
        this.outMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer, which runs after the
                // superclass constructor returns, leaving only bit 0x1 pending for the first
                // rebind.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is observed, so no change can mark this
        // binding dirty.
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
