/*
 * Shows one of two dialog views based on SentenceSelectItem.from: the left one when from is at
 * least 1, the right one when it is exactly 0. Setting m6vm through setM6vm or setVariable id 23
 * sets a dirty bit and requests a rebind. executeBindings reads from once and passes the two
 * results to BindingAdapters.bindVisibleFlag. Nothing is registered for observation, so a later
 * change to from inside the same item is not picked up until m6vm is set again or invalidateAll
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dalvalor.ui.SentenceSelectItem;

public class SwipeDialogBinding extends AiMessageBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because only the root and the two dialogs are bound, and all three are found through
     * their tags; the constructor reads 3 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: m6vm changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public SwipeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SwipeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no field of m6vm is observed.
        super(bindingComponent, root, 0
                , (com.dorsara.cn.widget.LeftDialogView) bindings[1]
                , (com.dorsara.cn.widget.RightDialogView) bindings[2]
        );
        this.leftDialog.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and lies inside the 0x3 mask used by executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is handled; a wrong type for it fails at the cast, and any other id returns
        // false.
        if (23 == variableId) {
            setM6vm((SentenceSelectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM6vm(@Nullable SentenceSelectItem M6vm) {
        this.m6vm = M6vm;
        synchronized (this) {
            // 0x1 records a new item; notifyPropertyChanged reports id 23 to listeners on this
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setM6vm call during the bind schedule its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentenceSelectItem m6vm = this.m6vm;
        int m6vmFrom = 0;
        boolean m6vmFromEqualsZero = false;
        boolean m6vmFromGreaterThanOrEqual1 = false;

        // Example: a null m6vm leaves m6vmFrom at 0, so the left dialog is hidden and the right
        // one shown. A from of 2 shows the left and hides the right. A negative from fails both
        // tests and hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (m6vm != null) {
                // read m6vm.from
                m6vmFrom = m6vm.getFrom();
            }

            // read m6vm.from >= 1
            m6vmFromGreaterThanOrEqual1 = (m6vmFrom) >= (1);

            // read m6vm.from == 0
            m6vmFromEqualsZero = (m6vmFrom) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both dialogs are updated together in every pass, so their visibility always comes
            // from the same from value.
            BindingAdapters.bindVisibleFlag(this.leftDialog, m6vmFromGreaterThanOrEqual1);
            BindingAdapters.bindVisibleFlag(this.rightDialog, m6vmFromEqualsZero);
        }
    }
}
