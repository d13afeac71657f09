/*
 * Holds a formula layout: a ConstraintLayout root, a StateLabelText label and two formula
 * TextViews, with no bound variables. invalidateAll sets one pending bit and executeBindings only
 * clears it, so content reaches the views through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.StateLabelText;

public class FormulaBinding extends FormulaViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The label and the two formula views are found by resource id at slots 1 to 3; the root
        // takes slot 0.
        sViewsWithIds.put(R.id.label1, 1);
        sViewsWithIds.put(R.id.formula, 2);
        sViewsWithIds.put(R.id.formula2, 3);
    }

    public long mDirtyFlags = -1L;

    public FormulaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FormulaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in a different order from the slots (2, 3, 1, 0), so
        // adding a view means updating both the id map and the argument list.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (StateLabelText) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one bit used, marking the first bind as pending.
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
        // Returns true for any id while storing nothing.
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
            // Resets the pending state only; no view is read or written here.
            mDirtyFlags = 0;
        }
    }
}
