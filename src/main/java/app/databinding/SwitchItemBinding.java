/*
 * Binds a RelativeLayout root holding a YSTextview title and a SwitchMaterial toggle, passing the
 * two children to SoundEffectBinding and keeping the root in rootLayout. The two-argument
 * constructor maps the views into a three-slot array. The array constructor casts them, clears the
 * root's tag, registers this binding as the root's tag and marks it dirty. No expressions are
 * bound, so executeBindings touches neither the title text nor the switch state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwitchItemBinding extends SoundEffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // title gets slot 1 and switch_btn slot 2; the parent takes the switch first.
        viewIds = new SparseIntArray();
        viewIds.put(com.dorsara.cn.R.id.title, 1);
        viewIds.put(com.dorsara.cn.R.id.switch_btn, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SwitchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
