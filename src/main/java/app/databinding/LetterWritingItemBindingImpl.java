/*
 * Captures five views of a card layout into superclass fields and binds no expressions. An icon, a
 * title, a ratio text and a progress bar come from the id table. The only dirty state is a single
 * full-rebind bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * The root CardView is bindings[0] and becomes the clickArea field; there is no separate root field.
 */
public class LetterWritingItemBindingImpl extends KanaWritingCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four ids fill slots 1 to 4, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.icon, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.ratio, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progress, 4);
    }

    public LetterWritingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LetterWritingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData slots, so onFieldChange has nothing to handle. The arguments
        // follow the superclass parameter order, which differs from slot order: progress is slot 4
        // but comes before ratio at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorsara.cn.widget.LetterWritingBar) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            );
        // Clears the binding tag on the root clickArea after capture.
        this.clickArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-rebind bit replaces the all-ones start value and keeps
                // hasPendingBindings true until the next pass.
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
        // The layout declares no variables, so any id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every report, since no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire pass, so hasPendingBindings returns false right after
        // the first execution.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
