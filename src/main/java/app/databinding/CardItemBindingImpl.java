/*
 * Concrete binding for a card layout that declares no binding variables. The two-argument
 * constructor asks mapBindings to walk the view tree into a 13-slot array. The second constructor
 * then casts each slot to its view type and passes it to the parent in the parent's argument
 * order. With no variables and no observed fields, a rebind only clears the dirty flags.
 * invalidateAll marks the binding dirty, requestRebind schedules a pass, and executeBindings
 * resets the flags without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class CardItemBindingImpl extends PremiumCardBinding  {

    /**
     * No included layouts, so mapBindings has no nested layout to descend into.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the casts in the constructor. For example, card is slot
        // 1 and reaches the parent as a DorsaRaCardView, and arcview is slot 9 and is the first
        // view argument.
        sViewsWithIds.put(AppResources.id.card, 1);
        sViewsWithIds.put(AppResources.id.gradient_bg, 2);
        sViewsWithIds.put(AppResources.id.guide, 3);
        sViewsWithIds.put(AppResources.id.guide1, 4);
        sViewsWithIds.put(AppResources.id.guide2, 5);
        sViewsWithIds.put(AppResources.id.guide3, 6);
        sViewsWithIds.put(AppResources.id.guide4, 7);
        sViewsWithIds.put(AppResources.id.guide5, 8);
        sViewsWithIds.put(AppResources.id.arcview, 9);
        sViewsWithIds.put(AppResources.id.type, 10);
        sViewsWithIds.put(AppResources.id.price, 11);
        sViewsWithIds.put(AppResources.id.banner, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus id slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the base class there are no observed local fields, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.ArcView) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            );
        // Slot 0 is the root view. The parent has no field for it, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the root through its tag; clearing the tag afterwards leaves it free
        // for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty so a first pending-bindings pass is scheduled. This replaces the
        // all-ones value that the field initializer set after super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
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
            // There is nothing to push to the views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor overwrites it before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
