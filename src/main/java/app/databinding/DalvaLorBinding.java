/*
 * Binds a layout whose root view is itself a DalvaLorM1View, which is handed to the superclass as
 * aiM1Layout. The only variable, id 18, is stored through setM1vm. executeBindings evaluates no
 * expressions and only clears mDirtyFlags, so a rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DalvaLorBinding extends AiM1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DalvaLorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is the only view tracked, and because there is no id map it is found
        // by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DalvaLorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM1View) bindings[0]
            );
        // Slot 0 holds the root view itself, so clearing this tag clears the root's binding tag
        // before setRootTag stores the binding on it.
        this.aiM1Layout.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the m1vm bit in the flag map, so hasPendingBindings reports true
                // until the next executeBindings.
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
        // Only id 18 is accepted; its value must be a PicTextItem or the cast throws, and any
        // other id returns false.
        if (18 == variableId) {
            setM1vm((app.dalvalor.ui.PicTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM1vm(@Nullable app.dalvalor.ui.PicTextItem M1vm) {
        this.m1vm = M1vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        flag 1 (0x2L): m1vm
    flag mapping end*/
}
