/*
 * Binds a layout whose root view is itself the horizontal reading card, with no child views mapped
 * and no variables. mapBindings gets one slot and no id map, so the card arrives in slot 0 and
 * goes to the parent, which exposes it as card. The constructor then clears the card's tag, tags
 * the root and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HskReadingCardBinding extends ItemHorCardBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Null because the root is the only view needed, and it is reached as slot 0 without an id
     * lookup.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    public HskReadingCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    public HskReadingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.story.HSKReadingHorCard) bindings[0]
            );
        // card and root are the same view here, so this clears the mapping tag before setRootTag
        // places this binding on it.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it marks a full rebind.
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
            // Every id is answered with true, although no variable is kept.
            return variableSet;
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
        // Only resets the flags, so hasPendingBindings stays false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
