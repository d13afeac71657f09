/*
 * Binds a three-layer image layout to its superclass's fields. Nothing is observed and no variable
 * is stored, so each bind pass just resets the dirty mask. The constructor maps four slots, gives
 * slots 3, 2 and 1 to the superclass in that reversed order, keeps slot 0 as the ConstraintLayout
 * root and requests the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class LevelCupBinding extends BelvoLiaFinishViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layer_2, 1);
        sViewsWithIds.put(R.id.layer_1, 2);
        sViewsWithIds.put(R.id.cup, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LevelCupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then layer_2, layer_1 and cup at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LevelCupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go cup, layer_1, layer_2, that is, slots 3, 2, 1. All three share one type, so
        // a wrong index compiles and runs but puts an image view into the wrong superclass field.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCImageView) bindings[3]
            , (com.dorsara.cn.widget.RCImageView) bindings[2]
            , (com.dorsara.cn.widget.RCImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind; hasPendingBindings reports true until executeBindings
                // clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no case can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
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
