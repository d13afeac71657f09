/*
 * Maps a sixteen-slot tree with a RelativeLayout root, kept in rootLayout, and passes fifteen
 * child views, cast to their widget types, to the superclass in its parameter order. The id table
 * sViewsWithIds fixes which slot each view lands in, and the constructor must read the same slots.
 * Rebinding only clears the single dirty bit set by invalidateAll, so the views are never written
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class CourseMenuBinding extends ReviewFragmentBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow each other without gaps, and slot 0 is the root. For example,
        // old_page at slot 1 is later cast to NestedScrollView and step at slot 2 to a plain View.
        sViewsWithIds.put(AppResources.id.old_page, 1);
        sViewsWithIds.put(AppResources.id.step, 2);
        sViewsWithIds.put(AppResources.id.list_btn, 3);
        sViewsWithIds.put(AppResources.id.course_title, 4);
        sViewsWithIds.put(AppResources.id.alpha_bet, 5);
        sViewsWithIds.put(AppResources.id.alphabet_img, 6);
        sViewsWithIds.put(AppResources.id.alphabet_title, 7);
        sViewsWithIds.put(AppResources.id.kanji_course, 8);
        sViewsWithIds.put(AppResources.id.difficult_card, 9);
        sViewsWithIds.put(AppResources.id.walk_man_card, 10);
        sViewsWithIds.put(AppResources.id.card_container1, 11);
        sViewsWithIds.put(AppResources.id.title_layout_1, 12);
        sViewsWithIds.put(AppResources.id.ear_icon, 13);
        sViewsWithIds.put(AppResources.id.title1, 14);
        sViewsWithIds.put(AppResources.id.progress_mask, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CourseMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: fifteen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CourseMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: alpha_bet (slot 5) comes first and
        // walk_man_card (slot 10) last. Swapping slots 7, 4 and 14, which share one widget type,
        // would still pass every cast but bind those views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.DifficultKpCard) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[15]
            , (android.view.View) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Comes before setRootTag so that the tag linking root to this binding is set last and is
        // not cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind after all fields are assigned.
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
        // Holding the lock makes this read see the latest value written by invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every id, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The rebind consists of clearing the flags, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
