/*
 * Binds an AI-message row that shows a right-side dialog view depending on the sentence view
 * model. setM9vm stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * When either bit is set, executeBindings computes whether the model's from value is 0 and passes
 * that flag to bindVisibleFlag for the dialog view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dalvalor.ui.SentenceItemViewModel;

public class RightDialogBinding3 extends LayoutAiMessage9Binding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RightDialogBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the dialog view, both found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    public RightDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RightDialogView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on both views before setRootTag attaches this binding to the
        // root.
        this.rightDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 26 is the same id setM9vm announces through notifyPropertyChanged; other ids return
        // false.
        if (26 == variableId) {
            setM9vm((SentenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM9vm(@Nullable SentenceItemViewModel M9vm) {
        this.m9vm = M9vm;
        synchronized(this) {
            // Marks the model bit so the next executeBindings recomputes the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when vm is null: from stays 0, so the flag becomes true.
        boolean vmIntGetFromInt0 = false;
        SentenceItemViewModel vm = this.m9vm;
        int vmGetFrom = 0;

        // 0x3 covers the model bit and the full-rebind bit. For example, after setM9vm the flags
        // are 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // getFrom is read once per bind. A model with from 2 yields false; a model with
                // from 0, or no model at all, yields true.
                if (vm != null) {
                    // read vm.from
                    vmGetFrom = vm.getFrom();
                }


                // read vm.from == 0
                vmIntGetFromInt0 = (vmGetFrom) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives true only when from is 0 or no model is set.
            BindingAdapters.bindVisibleFlag(this.rightDialog, vmIntGetFromInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
