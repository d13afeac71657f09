/*
 * Connects a seven-slot view array to a list row layout. mapBindings puts the root RelativeLayout
 * in slot 0 and six mapped views in slots 1 to 6, and the constructor passes all seven to the
 * superclass. It then clears the inherited mainContainer's tag, tags the root and requests a
 * rebind. executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class GrammarItemBinding extends KpGrammarItemBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run content_container 1, icon_layout 2, mastery_label 3, collect 4, delete 5 and
        // grammar_title 6.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.content_container, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon_layout, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.mastery_label, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.collect, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.delete, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.grammar_title, 6);
    }

    public GrammarItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 covers the root plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GrammarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in alphabetical order of the ids: collect (4), content_container (1),
        // delete (5), grammar_title (6), icon_layout (2), then the root (0), then mastery_label
        // (3); a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[3]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags makes hasPendingBindings false.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id by returning true, though this class has no variable field.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
