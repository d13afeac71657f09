/*
 * Binds a robot dialog row with a left bubble, a right bubble and a robot title view. It shows
 * exactly one of them, chosen from the state object's from value. Setting the state raises a dirty
 * bit and schedules a pass. The pass reads from once and sets all three visibility flags together.
 * The state itself is not observed, so a later change to from appears only after the state is set
 * again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobotDialogBinding extends AiMessageBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: all four views, root included, are found through binding tags in slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RobotDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RobotDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LeftDialogView) bindings[1]
            , (com.dorsara.cn.widget.RightDialogView) bindings[2]
            , (com.dorsara.cn.ui.lesson.dalvaLor.layout.RobotTitleView) bindings[3]
            );
        this.leftDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightDialog.setTag(null);
        this.robotTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x2 is inside the execute mask 0x3, so a full refresh re-reads
                // from.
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
        // Only variable id 22 is accepted. Any other id returns false.
        if (22 == variableId) {
            setM5vm((app.dalvalor.ui.AvatarTextState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM5vm(@Nullable app.dalvalor.ui.AvatarTextState M5vm) {
        // The state is stored in mVm, which executeBindings reads back.
        this.mVm = M5vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.dalvalor.ui.AvatarTextState m5vm = this.mVm;
        int m5vmType = 0;
        // The three flags keep their false defaults only when no bit in 0x3 is set; otherwise they
        // are all computed below.
        boolean m5vmTypeInt1com = false;
        boolean m5vmTypeInt0com = false;
        boolean m5vmTypeInt0m5vmGetFromInt0com = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null state leaves from at 0, so the right bubble is shown.
                if (m5vm != null) {
                    // read m5vm.from
                    m5vmType = m5vm.getFrom();
                }


                // read m5vm.from == -1
                m5vmTypeInt1com = (m5vmType) == (-1);
                // read m5vm.from >= 1
                m5vmTypeInt0com = (m5vmType) >= (1);
                // read m5vm.from == 0
                m5vmTypeInt0m5vmGetFromInt0com = (m5vmType) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The three calls run together, so a change from one case to another also resets
                // the views of the previous case.
                BindingAdapters.bindVisibleFlag(this.leftDialog, m5vmTypeInt0com);
                BindingAdapters.bindVisibleFlag(this.rightDialog, m5vmTypeInt0m5vmGetFromInt0com);
                BindingAdapters.bindVisibleFlag(this.robotTitle, m5vmTypeInt1com);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m5vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
