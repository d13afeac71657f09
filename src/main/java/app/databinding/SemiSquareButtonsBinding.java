/*
 * Binds a five-slot layout of two buttons, each with an icon, under a FrameLayout root. The short
 * constructor fills the array through mapBindings using viewIdMap, which puts button2 and icon2 at
 * 1 and 2 and button and icon at 3 and 4. The array constructor casts and forwards the four child
 * slots and keeps slot 0 as rootLayout. A single dirty flag drives hasPendingBindings; it is set
 * on construction and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SemiSquareButtonsBinding extends KanaDisplayLevelBtnBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // view ids mapped to their index in the bindings array
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dorsara.cn.AppResources.id.button2, 1);
        viewIdMap.put(com.dorsara.cn.AppResources.id.icon2, 2);
        viewIdMap.put(com.dorsara.cn.AppResources.id.button, 3);
        viewIdMap.put(com.dorsara.cn.AppResources.id.icon, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SemiSquareButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public SemiSquareButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes button before button2, so slots 3 and 1 are passed first, then the
        // icons from slots 4 and 2.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[3]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag becomes 1, so hasPendingBindings is true until a rebind runs.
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
            // Returns true for any id; no variable is kept.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is all a rebind does, as no view property is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
