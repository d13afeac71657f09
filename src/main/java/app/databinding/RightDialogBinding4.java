/*
 * Binds a layout whose one variable, a SentenceItem view model, controls whether rightDialog is
 * shown. setVariable sends id 17 to setM10vm, which stores the model, sets dirty bit 0 and
 * schedules a rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the flags
 * under the instance lock, then, if either bit is set, reads getFrom() from the model and passes
 * whether it equals 0 to BindingAdapters.bindVisibleFlag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dalvalor.ui.SentenceItem;
import com.dorsara.cn.widget.RightDialogView;

public class RightDialogBinding4 extends AiMessage10Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public RightDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and rightDialog at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RightDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RightDialogView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rightDialog was located by its binding tag, so that tag is cleared here like the root's.
        this.rightDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns bit 1 and drops a pending bit 0, which loses nothing because
            // executeBindings runs the same code for either bit.
            mDirtyFlags = 2L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (17 == variableId) {
            setM10vm((SentenceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM10vm(@Nullable SentenceItem ViewModel) {
        // The model is stored before the flag is set, so the rebind this method schedules reads
        // the new value.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 17 is the same id setVariable accepts.
        notifyPropertyChanged(17);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentenceItem viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetFrom0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetFrom = 0;

        // Mask 0x3 covers both bit 0 and bit 1, so either a new view model or a full invalidation
        // refreshes the view.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the value at 0.
                if (viewModel != null) {
                    // read viewModel.getFrom()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetFrom = viewModel.getFrom();
                }

                // For example, getFrom() returning 0, or a null model, gives true; getFrom()
                // returning 1 gives false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetFrom0 = androidxDatabindingViewDataBindingSafeUnboxViewModelGetFrom == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.databinding.BindingAdapters.bindVisibleFlag(this.rightDialog, androidxDatabindingViewDataBindingSafeUnboxViewModelGetFrom0);
        }
    }
}
