/*
 * Finds the badge share card's views by id, hands them to SpecialBadgeShareCardBinding, and keeps
 * the root LinearLayout itself. The layout has no variables or observed fields, so its rebind
 * cycle tracks a single dirty bit that invalidateAll sets and executeBindings clears. The
 * two-argument constructor builds the view array with mapBindings and forwards it to the array
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeShareBinding extends SpecialBadgeShareCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // which the constructor reads as bindings[0], so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.main_container, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.badge_bg, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.badge, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.badge_name, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.badge_require, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.subtitle, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.line, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bottom_layout, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.avatar, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.share_date, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.share_sub_title, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.share_layout, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon_layout, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.app_icon, 15);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.share_card_sub_intro, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BadgeShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the sixteen ids mapped above in slots 1 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public BadgeShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, not in slot order, to match the superclass constructor's
        // parameter order. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (com.dorsara.cn.widget.AvatarView) bindings[10]
            , (com.dorsara.cn.ui.badge.BadgeView) bindings[4]
            , (com.dorsara.cn.ui.badge.BadgeShareCardBackground) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is captured, and setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the dirty flag from its all-ones initial value to 0x1 and schedules the first
        // rebind.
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
        // Only clears the dirty flag, under the same lock as invalidateAll. There are no
        // expressions to evaluate, so hasPendingBindings turns false once this has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
