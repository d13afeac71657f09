/*
 * Binds a discount banner layout with a ConstraintLayout root, eleven mapped child views and no
 * variables. mapBindings fills a twelve-slot array: slot 0 is the root, and VIEW_IDS assigns slots
 * 1 to 11 to the banner, two images, six guidelines, the arrow and the countdown text. The
 * constructor passes those slots to the parent in the parent's own parameter order, keeps the root
 * and invalidates. The remaining methods only set, report and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;

public class DiscountBannerBinding2 extends LayoutDiscountBannerBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Each id needs a distinct slot below 12, the size passed to mapBindings; a slot of 12 or
        // more would fall outside the array.
        VIEW_IDS.put(R.id.banner, 1);
        VIEW_IDS.put(R.id.discount_bg, 2);
        VIEW_IDS.put(R.id.discount_image, 3);
        VIEW_IDS.put(R.id.guide1, 4);
        VIEW_IDS.put(R.id.guide2, 5);
        VIEW_IDS.put(R.id.guide3, 6);
        VIEW_IDS.put(R.id.guide4, 7);
        VIEW_IDS.put(R.id.guide5, 8);
        VIEW_IDS.put(R.id.guide6, 9);
        VIEW_IDS.put(R.id.arrow, 10);
        VIEW_IDS.put(R.id.count_down_text, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DiscountBannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    public DiscountBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers. The arrow in slot
        // 10 comes first, then the banner in slot 1 and the countdown text in slot 11, then slots
        // 2 through 9 in order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Slot 0 is the inflated root itself, and it is kept here rather than in the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, and assigning it also drops the all-ones initial
                // value.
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
        // No variables are declared here, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock; nothing is applied afterwards because the layout
        // has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
