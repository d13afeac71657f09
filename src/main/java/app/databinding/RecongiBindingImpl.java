/*
 * Ties a recognition layout's seven id-bearing views to typed fields and runs a rebind cycle with
 * nothing to apply, because the layout declares no variables. mapBindings fills an eight-slot
 * array, and the second constructor casts it in slot order. mDirtyFlags, guarded by the instance
 * lock, carries the pending-rebind state between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for layout_recongi. Slot 0 is the root, which carries the tag layout/layout_recongi_0;
 * the other views are found by id, or by the tag binding_N (N their slot) where the layout has no
 * id for them.
 */
public class RecongiBindingImpl extends RecongiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 7. Slot 1 is cast to a flow layout and slots 2, 5 and 7 to buttons,
        // so reordering this table without the casts would throw ClassCastException at
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.answer, 1);
        sViewsWithIds.put(AppResources.id.pick_question, 2);
        sViewsWithIds.put(AppResources.id.reco_asr, 3);
        sViewsWithIds.put(AppResources.id.recognition_result, 4);
        sViewsWithIds.put(AppResources.id.start, 5);
        sViewsWithIds.put(AppResources.id.statement_hint, 6);
        sViewsWithIds.put(AppResources.id.stop, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RecongiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RecongiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1, so the binding reports pending work until
        // the first scheduled pass runs.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout has no setter to forward to.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a concurrent invalidateAll from being
        // cleared before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
