/*
 * Binds a badge detail layout of thirteen views to the fields of DialogBadgeListBinding, with no
 * variables and no observed fields. The two-argument constructor collects the views into a
 * thirteen-slot array through mapBindings and sViewsWithIds, then passes the cast views to the
 * superclass in that class's parameter order. Dirty flags are read and written under the object's
 * lock and only record that a pass is due; executeBindings clears them without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeDetailBinding extends DialogBadgeListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1–12. Slot 0 is the root FrameLayout, passed to the superclass as
        // outterContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.main_container, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.close_btn, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_container, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bilingbiling, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rvv, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.badge_name, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.badge_require, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.badge_got_at, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.share_button, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.max_level_tip, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.not_earn_btn, 12);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x1
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public BadgeDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the twelve ids registered at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BadgeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order. For example, close_btn is registered
        // at slot 2, so bindings[2] is cast to ImageButton and passed fifth. Each cast must match
        // the view type in the layout, or construction throws ClassCastException. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.LessonButton) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.LessonButton) bindings[10]
            );
        // The root lives in the superclass field, so its tag is cleared through outterContainer rather
        // than a local field.
        this.outterContainer.setTag(null);
        // Stores this binding as the root's tag so that it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any set bit means a pass is still due. The lock keeps this read consistent with the
            // writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
