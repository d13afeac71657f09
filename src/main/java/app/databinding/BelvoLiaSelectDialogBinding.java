/*
 * Binds the dialog layout's views into the fields of its superclass and has no variables or
 * observed values, so a binding pass here only clears the dirty state. The two-argument
 * constructor maps the inflated tree into a nine-slot array. It then delegates to the
 * three-argument constructor, which hands slots 1 to 8 to the superclass in that constructor's
 * parameter order, keeps slot 0 as the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class BelvoLiaSelectDialogBinding extends DialogExtraLearnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_gradient, 1);
        sViewsWithIds.put(R.id.top_decor, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.close_btn_fack, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.select, 6);
        sViewsWithIds.put(R.id.note, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BelvoLiaSelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids above; adding an id at slot 9 without raising this
        // count would make mapBindings write past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BelvoLiaSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed local fields. Casts follow the superclass parameter order,
        // not slot order: slot 8 (btn_done) is the second argument.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GradientLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[8]
            , (android.view.View) bindings[3]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.dorsara.cn.ui.belvolia.view.BelvoLiaCommonSelectView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java has already set the field to all ones before this body runs; invalidateAll narrows
        // that to the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here and stands for a full rebind.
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
        // Stores nothing and reports every id as set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change returns false and asks for
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a pass only resets the mask, and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
