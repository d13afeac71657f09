/*
 * Wraps a ConstraintLayout root holding forty-one id'd views and hands them all to
 * KoMetaStructureIntroViewBinding, with no expressions bound. The views are twelve plain Views
 * whose ids start with anchor, four ConstraintLayout cells, two RCRelativeLayout views, a
 * KanaItemBarsView and twenty-two YSTextviews. The first constructor fills a 42-slot array with
 * mapBindings using sViewIds; the second casts each slot, passes it on, tags the root and calls
 * invalidateAll. The remaining methods manage one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class KanaChartBinding extends KoMetaStructureIntroViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 41, and slot 0 is the root. The array passed to
        // mapBindings must therefore have 42 entries, one more than the highest slot.
        sViewIds.put(R.id.mode1, 1);
        sViewIds.put(R.id.struct, 2);
        sViewIds.put(R.id.example, 3);
        sViewIds.put(R.id.fuyin1, 4);
        sViewIds.put(R.id.anchor1, 5);
        sViewIds.put(R.id.yuanyin1, 6);
        sViewIds.put(R.id.fuyin2, 7);
        sViewIds.put(R.id.anchor2, 8);
        sViewIds.put(R.id.yuanyin2, 9);
        sViewIds.put(R.id.mode2, 10);
        sViewIds.put(R.id.struct1, 11);
        sViewIds.put(R.id.example1, 12);
        sViewIds.put(R.id.cell1, 13);
        sViewIds.put(R.id.fuyin3, 14);
        sViewIds.put(R.id.anchor3, 15);
        sViewIds.put(R.id.yuanyin3, 16);
        sViewIds.put(R.id.anchor3_1, 17);
        sViewIds.put(R.id.fuyin3_1, 18);
        sViewIds.put(R.id.cell2, 19);
        sViewIds.put(R.id.fuyin4, 20);
        sViewIds.put(R.id.anchor4, 21);
        sViewIds.put(R.id.yuanyin4, 22);
        sViewIds.put(R.id.anchor4_1, 23);
        sViewIds.put(R.id.fuyin4_1, 24);
        sViewIds.put(R.id.cell3, 25);
        sViewIds.put(R.id.fuyin5, 26);
        sViewIds.put(R.id.anchor5, 27);
        sViewIds.put(R.id.yuanyin5, 28);
        sViewIds.put(R.id.anchor5_1, 29);
        sViewIds.put(R.id.fuyin5_1, 30);
        sViewIds.put(R.id.anchor5_2, 31);
        sViewIds.put(R.id.fuyin5_2, 32);
        sViewIds.put(R.id.cell4, 33);
        sViewIds.put(R.id.fuyin6, 34);
        sViewIds.put(R.id.anchor6, 35);
        sViewIds.put(R.id.yuanyin6, 36);
        sViewIds.put(R.id.anchor6_1, 37);
        sViewIds.put(R.id.fuyin6_1, 38);
        sViewIds.put(R.id.anchor6_2, 39);
        sViewIds.put(R.id.fuyin6_2, 40);
        // bars takes the last slot, 41, and is the only slot cast to KanaItemBarsView.
        sViewIds.put(R.id.bars, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public KanaChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is the 41 mapped ids plus the root; adding an id at slot 42 without raising it
        // would leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewIds));
    }
    public KanaChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the parent constructor, not by slot number: the anchor Views
        // come first, then bars, the four cells and the text views. Twenty-two arguments share the
        // YSTextview type, so swapping two of their indices still compiles and runs but hands the
        // parent the wrong view. Check each index against sViewIds; for example, fuyin1 is slot 4
        // and yuanyin1 is slot 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (com.dorsara.cn.widget.KanaItemBarsView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[18]
            , (com.dorsara.cn.widget.YSTextview) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[24]
            , (com.dorsara.cn.widget.YSTextview) bindings[26]
            , (com.dorsara.cn.widget.YSTextview) bindings[30]
            , (com.dorsara.cn.widget.YSTextview) bindings[32]
            , (com.dorsara.cn.widget.YSTextview) bindings[34]
            , (com.dorsara.cn.widget.YSTextview) bindings[38]
            , (com.dorsara.cn.widget.YSTextview) bindings[40]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[22]
            , (com.dorsara.cn.widget.YSTextview) bindings[28]
            , (com.dorsara.cn.widget.YSTextview) bindings[36]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings relied on to find the root; setRootTag then links the
        // root to this binding for later lookup.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now; with no expressions,
        // that pass only clears the flag.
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
            // No variables are declared, so any id is accepted, nothing is stored, and true is
            // returned.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole bind step; afterwards hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
