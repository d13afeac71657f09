/*
 * Binds a layout whose LinearLayout root holds a PowerFlowLayout and a YSTextview, with no
 * variables or observed data. mapBindings fills three slots: the root at 0, word_pos_layout at 1
 * and word_meaning at 2. The superclass receives the two inner views, the meaning view first, and
 * this class keeps the root as container. Binding passes only clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class WordMeaningBinding extends GrammarWordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_pos_layout, 1);
        sViewsWithIds.put(R.id.word_meaning, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public WordMeaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WordMeaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[1]
            );
        // The root comes from slot 0 and is kept here, because only the two inner views go to the
        // superclass.
        this.container = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two inner views were found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x1L, the single flag listed in the mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones start value held before the
            // constructor body narrows it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view receives data here, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
