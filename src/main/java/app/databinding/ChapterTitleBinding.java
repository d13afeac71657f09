/*
 * Holds direct references to a card layout's container, icon, title and count views, and binds no
 * data variables. The second constructor takes the views in slot order and hands them to the
 * superclass. Construction then clears the root tag, links the root to this binding and marks a
 * rebind pending. executeBindings clears that pending state without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class ChapterTitleBinding extends LayoutDifficultKpCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array that mapBindings builds. Slot 0 is kept for the root
        // card, so the ids start at 1 and bindings[0] is cast to the card view below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.diff_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.total_count, 4);
    }

    public ChapterTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the slot array: the root plus the four ids above. A new id added to the map
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChapterTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-bits initial value is replaced by the
                // single bit. Any nonzero value keeps hasPendingBindings true until the next
                // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
