/*
 * Maps a three-slot view array from mapBindings onto the superclass: slot 0 is the root
 * LinearLayout, and dialog_view and select_view take slots 1 and 2. The constructor tags the root
 * and schedules a rebind. executeBindings only clears mDirtyFlags, so no view data is set here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ComicDialogBinding extends ComicM1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.dialog_view, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.select_view, 2);
    }

    public ComicDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the highest mapped slot (2) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ComicDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run slot 1, then the root, then slot 2, which is the alphabetical order of
        // the ids; a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.comic.ComicDialog) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorsara.cn.widget.comic.ComicTextSelectView) bindings[2]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Field initializers ran after super(), so this replaces the all-ones dirty value with 0x1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the only effect is that hasPendingBindings turns false.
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
        // Returns true for any id, although this class holds no variable to store it in.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
