/*
 * Connects an eighteen-slot view array to a card layout. mapBindings places the root in slot 0 and
 * the seventeen ids from sViewsWithIds in slots 1 to 17. The constructor hands the child views to
 * the superclass, keeps the root as rootLayout, tags it and requests a rebind. executeBindings
 * only resets mDirtyFlags, so the binding carries views but no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class CourseCardBinding extends PremiumDiscountCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the listed order: card 1, gradient_bg 2, guide1 to guide11 in 3 to 13, then
        // arcview 14, type 15, price 16 and origin_price 17.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.card, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gradient_bg, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide1, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide2, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide3, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide4, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide5, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide6, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide7, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide8, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide9, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide10, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.guide11, 13);
        // arcview comes after all eleven guidelines in slot order, but it is the first argument to
        // the superclass.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.arcview, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.type, 15);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.price, 16);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.origin_price, 17);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the highest slot (17) plus one; if a mapped slot were at or past the size, that
        // view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids, not slot order: arcview (14),
        // card (1), gradient_bg (2), then guide1 (3), guide10 (12), guide11 (13), guide2 (4) up to
        // guide9 (11), then origin_price (17), price (16), type (15). Reordering the slots
        // requires matching changes here.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.ArcView) bindings[14]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            );
        // Slot 0 is the root; a non-ConstraintLayout root throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after field initialization, so the all-ones mDirtyFlags becomes 0x1 and a
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view property is set; the pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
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
            // Reading under the lock makes a value written in invalidateAll or executeBindings on
            // another thread visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True is returned for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so this never triggers a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
