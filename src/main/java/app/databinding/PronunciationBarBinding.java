/*
 * Concrete binding for a layout that has no binding expressions. It finds the root and five child
 * views once, at construction, and hands the children to the parent class. Its dirty-flag methods
 * only track whether a rebind is pending, and executeBindings just clears that state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PronunciationBarBinding extends TtExampleSentenceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, filling slots 1 through 5 in order.
        // Slot 0 is left for the root, which mapBindings places there itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.bar, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.error_icon, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.pron, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.text, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PronunciationBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root plus the five mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PronunciationBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the local field count, since no observable fields are bound. The casts
        // assume the layout uses these view types at each slot, and a mismatch would throw at
        // construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning everything must be rebound. Setting it and then
                // calling requestRebind schedules a pass that executeBindings will run.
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
            // With no expressions to apply, clearing the flags is all a pass does, and it makes
            // hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
