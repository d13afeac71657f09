/*
 * Shows or hides a dialog view according to an AnswerItem variable. setM8vm stores the item, sets
 * bit 0 and requests a rebind. executeBindings reads the item's from value and passes from == 0 to
 * a visibility binding adapter. Bit 1 is the invalidate-all flag, so a new binding, or a call to
 * invalidateAll, also runs the adapter even if no item was ever set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RightDialogBinding2 extends AiMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped. The dialog view in slot 1 is found through its layout binding tag, which
     * is why that tag is cleared below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public RightDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RightDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RightDialogView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // The dialog view's tag is cleared after lookup, like the root's, because it is the view
        // the expression binds to.
        this.rightDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 ("null"), while bit 0 is kept for m8vm changes. Both fall inside
                // the 0x3 mask that executeBindings tests.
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
        // Id 25 is the only variable handled, and a value of another type throws
        // ClassCastException at the cast. Any other id returns false.
        if (25 == variableId) {
            setM8vm((app.dalvalor.ui.AnswerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM8vm(@Nullable app.dalvalor.ui.AnswerItem M8vm) {
        this.m8vm = M8vm;
        synchronized(this) {
            // ORing keeps any pending invalidate-all bit, so one executeBindings serves both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 25 are told before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made after this point
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // m8vm
        app.dalvalor.ui.AnswerItem m8vm = this.m8vm;
        // m8vm.from
        int m8vmFrom = 0;
        // m8vm != null
        boolean m8vmJavaLangObjectNull = false;
        // m8vm.from == 0
        boolean m8vmFromInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // m8vm != null
                m8vmJavaLangObjectNull = (m8vm) != (null);
            // A null item leaves m8vmFrom at 0, so the flag comes out true. For example, null
            // gives true, from = 0 gives true, and from = 2 gives false.
            if (m8vmJavaLangObjectNull) {


                m8vmFrom = m8vm.getFrom();
            }


            m8vmFromInt0 = (m8vmFrom) == (0);
        }
        // The adapter runs for either an item change (0x1) or an invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindVisibleFlag(this.rightDialog, m8vmFromInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m8vm
        flag 1 (0x2L): null
    flag mapping end*/
}
