/*
 * Connects a thirteen-slot view array for a row of kana cells. mapBindings puts the root
 * LinearLayout in slot 0 and twelve mapped views in slots 1 to 12. The twelve go to the superclass
 * and the root is kept as rootLayout. After tagging, invalidateAll sets mDirtyFlags to 0x1 and
 * requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class KanaGridBinding extends KanaCompositionFormulaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the four cells takes consecutive slots: the kana frame, then its DualTextLayout,
        // then a symbol image. For example, first_kana 2, text1 3 and first_symbol 4; fourth_kana
        // 11 and text4 12 have no symbol after them.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.dark_speaker, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.first_kana, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.text1, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.first_symbol, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.second_kana, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.text2, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.second_symbol, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.third_kana, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.text3, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.third_symbol, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.fourth_kana, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.text4, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public KanaGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the highest slot (12) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public KanaGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids, not slot order: dark_speaker
        // (1), first_kana (2), first_symbol (4), fourth_kana (11), second_kana (5), second_symbol
        // (7), text1 to text4 (3, 6, 9, 12), third_kana (8), third_symbol (10).
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.dorsara.cn.widget.DualTextLayout) bindings[3]
            , (com.dorsara.cn.widget.DualTextLayout) bindings[6]
            , (com.dorsara.cn.widget.DualTextLayout) bindings[9]
            , (com.dorsara.cn.widget.DualTextLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Slot 0 is the root and must be a LinearLayout, or the cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can then store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after field initialization, so the all-ones mDirtyFlags becomes 0x1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This pass writes no view property and only resets the dirty flags.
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
            // Returns true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True comes back for any id, although no variable is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never marks the binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
