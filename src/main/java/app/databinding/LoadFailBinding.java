/*
 * Connects a five-slot view array for an error layout. mapBindings puts the root ConstraintLayout
 * in slot 0, with icon, failtxt, reload and skip in slots 1 to 4. All five go to the superclass.
 * The constructor then clears the inherited mainLayout's tag, tags the root and requests a rebind.
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class LoadFailBinding extends VideoQuestionErrorViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // icon 1, failtxt 2, reload 3 and skip 4 are the slots read by the constructor below.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.failtxt, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.reload, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.skip, 4);
    }

    public LoadFailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots hold the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LoadFailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run failtxt (2), icon (1), root (0), reload (3), skip (4), which is the
        // alphabetical order of the ids; each cast throws ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced with 0x1 here, and a rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; only the flags are reset.
            mDirtyFlags = 0L;
        }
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
        // Returns true for any id even though nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind ever comes from here.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
