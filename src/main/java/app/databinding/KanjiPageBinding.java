/*
 * Locates the views of one layout and hands them to the JaKanjiIntroViewBinding constructor. With
 * no variables and no observed fields, every rebind does nothing but clear the dirty flag.
 * mapBindings fills an 8-slot array with the root in slot 0 and each id from sViewsWithIds in its
 * listed slot, and the invalidateAll call from the constructor schedules the first, empty pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KanjiPageBinding extends JaKanjiIntroViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 7; slot 0 is the root, reached without an id.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.content_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.display_view, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.play_bar, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.hiragara_view, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.kanji_trans, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.viewpager, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.page_layout, 7);
    }

    public KanjiPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public KanjiPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the root (slot 0) comes
        // seventh and slot 3 comes sixth; each cast must match the view type found in that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.jaKanji.KanjiDisplayView) bindings[2]
            , (com.dorsara.cn.widget.jaKanji.HiragaraAndRomajiView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorsara.cn.widget.jaKanji.KanjiDisplayViewWithPlayBar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[6]
            );
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, which the field initializer sets just
                // after super returns.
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
        // Every id is reported as set, and nothing is kept.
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
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
