/*
 * Binds a layout with a FrameLayout root and five views looked up by id: a HeaderBar, the
 * mastery_btn LinearLayout, a YSProgressBar, a RecyclerView and a ViewPager. Each view is passed
 * to the superclass. There are no variables, so setVariable stores nothing and executeBindings
 * merely clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabbedLessonBinding extends KpGrammarListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.mastery_btn, 2);
        // The view with id tab_layout is cast to RecyclerView in the constructor, so that id must
        // name a RecyclerView in the layout.
        sViewsWithIds.put(com.dorsara.cn.R.id.tab_layout, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.view_pager, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.progress, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public TabbedLessonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TabbedLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: header (slot 1), mastery_btn (2), progress
        // (5), tab_layout (3), view_pager (4). Swapping any pair would assign views to the wrong
        // fields or fail a cast.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lone flag, and executeBindings clears it.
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
                // Accepts any id and keeps nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated, so clearing the flags ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
