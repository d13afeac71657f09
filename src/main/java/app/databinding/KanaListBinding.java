/*
 * Holds a list cell: a ConstraintLayout root with an RCRelativeLayout container, a RecyclerView
 * and a KanaItemBarsView, and no bound variables. Its only binding state is one pending bit, set
 * by invalidateAll and cleared by executeBindings. Adapters and data for the inner views are
 * therefore attached through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.KanaItemBarsView;
import com.dorsara.cn.widget.RCRelativeLayout;

public class KanaListBinding extends KoMetaPicCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the container, the RecyclerView and the bars view by resource id; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.list_container, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.bars_view, 3);
    }

    public long mDirtyFlags = -1L;

    public KanaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array must stay one larger than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KanaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order (bars, container, root, list) differs from the slot order, so the two
        // must be edited together.
        super(bindingComponent, root, 0
            , (KanaItemBarsView) bindings[3]
            , (RCRelativeLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the first bind as pending.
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
        // Returns true for every id although nothing is stored.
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
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
