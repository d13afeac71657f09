/*
 * Holds the views of a detail card: a switch container, a picture, a speaker button, romaji text
 * and two formula texts under a ConstraintLayout root, with no data variables. The constructor
 * maps the root and six ids into seven slots and passes them to the superclass in its argument
 * order. It then clears the root tag, ties the root to this binding and marks a rebind pending.
 * executeBindings only clears that pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class SpeakerFormulaBinding extends KoFcDetailViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers back. formula1 is slot 5 but goes first in the
        // superclass call, so argument order follows the superclass, not this map.
        sViewsWithIds.put(R.id.switch_layout, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.speaker, 3);
        sViewsWithIds.put(R.id.romaji, 4);
        sViewsWithIds.put(R.id.formula1, 5);
        sViewsWithIds.put(R.id.formula2, 6);
    }

    public SpeakerFormulaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SpeakerFormulaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[3]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
