/*
 * Connects a four-slot view array. mapBindings puts the root ConstraintLayout in slot 0, and
 * speacial_bg, bg_container and word_layout take slots 1 to 3. The three child views go to the
 * superclass and the root is kept as rootLayout. After tagging, invalidateAll sets mDirtyFlags to
 * 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class SpecialWordBinding extends LayoutStyleWordsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // speacial_bg is slot 1, bg_container slot 2 and word_layout slot 3.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.speacial_bg, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bg_container, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.word_layout, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpecialWordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots hold the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SpecialWordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids, not slot order: bg_container
        // (2), speacial_bg (1), word_layout (3); a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[3]
            );
        // Slot 0 is the root and must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after field initialization, so the all-ones dirty value becomes 0x1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view value is set; the flags are simply reset.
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
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is reported as set, though no variable exists to hold it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no field change is reported.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
