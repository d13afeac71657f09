/*
 * Binds the grammar-finish layout: mapBindings fills thirteen slots, with the root in slot 0 and
 * twelve views found by id in slots 1 to 12, and the constructor hands them to the base class.
 * setVariable accepts the grammar option under id 29, and setOption keeps it in a field.
 * invalidateAll sets the dirty flags, hasPendingBindings reads them, and executeBindings only
 * clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.GrammarAdapter;
import com.dorsara.cn.R;

public class DalvaLorFinishBindingImpl extends DalvaLorFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Each layout id maps to its slot in the array mapBindings fills, and these slot numbers
        // must match the indices the constructor casts; for example, arrow_icon is slot 5 and is
        // cast to AppCompatImageView.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rc_layout, 1);
        sViewIds.put(R.id.content_container, 2);
        sViewIds.put(R.id.title_layout, 3);
        sViewIds.put(R.id.arrow_icon_layout, 4);
        sViewIds.put(R.id.arrow_icon, 5);
        sViewIds.put(R.id.title, 6);
        sViewIds.put(R.id.explain_layout, 7);
        sViewIds.put(R.id.divider, 8);
        sViewIds.put(R.id.sentences_icon_layout, 9);
        sViewIds.put(R.id.sentences, 10);
        sViewIds.put(R.id.words_icon_layout, 11);
        sViewIds.put(R.id.words, 12);
    }

    public DalvaLorFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }
    public DalvaLorFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so the root in slot 0
        // is passed sixth, as the ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.grammarContentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not the option bit 0x1; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // binding.
        if (29 == variableId) {
            setOption((GrammarAdapter.GrammarOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable GrammarAdapter.GrammarOptions Option) {
        // Stores the option only; no dirty bit is set and no rebind is requested here.
        this.option = Option;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags to zero is the whole rebind, so hasPendingBindings is false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
