/*
 * Concrete binding for the badge screen: it finds the root and seventeen views in one pass over
 * the view tree and hands them to the ActivityBadgeBinding constructor. It declares no bindable
 * variables and observes no fields. Its dirty flag therefore only records whether a rebind was
 * requested, and executeBindings clears that flag without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeDetailBindingImpl extends ActivityBadgeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 17; for example badge is put at 10 and later read back as bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.main_container, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.gradient_bg, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.light1, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.light2, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.light3, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.pilow, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.step, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.title, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.bg, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.badge, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.main_layout, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.badge_name, 12);
        sViewsWithIds.put(com.dorsara.cn.R.id.detail_views, 13);
        sViewsWithIds.put(com.dorsara.cn.R.id.badge_require, 14);
        sViewsWithIds.put(com.dorsara.cn.R.id.buttons_layout, 15);
        sViewsWithIds.put(com.dorsara.cn.R.id.share_button, 16);
        sViewsWithIds.put(com.dorsara.cn.R.id.button, 17);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public BadgeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 18 entries, the root plus the 17
        // mapped views, which the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public BadgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the local field count because nothing here is observed. The argument order must
        // match the superclass constructor, not slot order, so adding a view means changing
        // sViewsWithIds, the array size 18 and this list together.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.badge.BadgeView) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.dorsara.cn.widget.LessonButton) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.dorsara.cn.widget.LessonButton) bindings[16]
            , (android.view.View) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that inflation left on the root; setRootTag then marks the root with this
        // binding so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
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
        synchronized(this) {
            // Only resets the flag, since there are no variables to push to views; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super returns and before the rest of the constructor, so this
     * all-ones value is narrowed to 1 by invalidateAll. Every read and write in this class happens
     * under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
