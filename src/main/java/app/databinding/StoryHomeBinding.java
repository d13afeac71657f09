/*
 * Wraps a home page layout whose root FrameLayout is kept as rootContainer. Its eleven id'd views,
 * among them premium and non-premium sections, two category views, a bookshelf and a progress bar,
 * are handed to the parent type. There are no binding variables, so every rebind only clears the
 * single invalidate flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoryHomeBinding extends HskFirstPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Each id gets a slot from 1 to 11; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.premium_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.recommand_view, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.recently_view, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bookshelf_view, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.unpremium_layout, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.premium_intro_layout, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sample_title, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.all_story_btn, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sample_story_layout, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.all_btn, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progress, 11);
    }
    
    @NonNull
    public final android.widget.FrameLayout rootContainer;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public StoryHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public StoryHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order, so slot 10 comes first;
        // changing the map or the parent's parameters means updating these indices and casts
        // together.
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.LessonButton) bindings[10], (android.widget.LinearLayout) bindings[8], (com.dorsara.cn.ui.story.HSKBookshelfView) bindings[4], (android.widget.FrameLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.dorsara.cn.widget.YSProgressBar) bindings[11], (com.dorsara.cn.ui.story.HSKCategoryView) bindings[3], (com.dorsara.cn.ui.story.HSKCategoryView) bindings[2], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                );
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Called last so the rebind is scheduled only after the root tag and fields are set.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag mapping
    // flag 0 (0x1L): invalidateAll
}
