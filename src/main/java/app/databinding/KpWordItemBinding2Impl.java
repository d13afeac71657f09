/*
 * Binds the views of one item layout to typed fields without binding data. mapBindings fills nine
 * slots, six by id and two by binding_N tag, and the second constructor casts them into superclass
 * fields; a locked dirty flag records whether a bind pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for layout_kp_word_item. Slot 0 is the root, which carries the tag
 * layout/layout_kp_word_item_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them.
 */
public class KpWordItemBinding2Impl extends KpWordItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 2 and 4 to 8 only; slots 1 and 3, both cast to ImageButton, have no id here and
     * are found by their binding_1 and binding_3 tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.content_container, 2);
        sViewsWithIds.put(AppResources.id.icon_layout, 4);
        sViewsWithIds.put(AppResources.id.main_container, 5);
        sViewsWithIds.put(AppResources.id.mastery_label, 6);
        sViewsWithIds.put(AppResources.id.word_layout, 7);
        sViewsWithIds.put(AppResources.id.word_trans, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public KpWordItemBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest slot used is 8, plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public KpWordItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[6]
            , (com.dorsara.cn.widget.WordLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        // Clears the view tags on these two buttons and then on the root, after mapping has
        // already read them.
        this.collectButton.setTag(null);
        this.deleteButton.setTag(null);
        root.setTag(null);
        // Stores this binding on the root and starts it with one pending bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the sole defined bit; hasPendingBindings reports true until executeBindings
            // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so false is returned for every call.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; with no variables nothing else follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
