/*
 * Holds typed references to the views of one item layout and binds no data to them. The first
 * constructor lets mapBindings fill a 12-slot array from the view tree by id, the second casts
 * each slot into a superclass field, and a dirty flag under the instance lock tracks whether
 * executeBindings still has to run.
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
 * Binding for layout_kp_word_item_2. Slot 0 is the root, which carries the tag
 * layout/layout_kp_word_item_2_0; the other views are found by id, or by the tag binding_N (N
 * their slot) where the layout has no id for them.
 */
public class KpWordItemBindingImpl extends KpWordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 11, so every view below the root is found by id rather than by a binding_N
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.collect, 1);
        sViewsWithIds.put(AppResources.id.content_container, 2);
        sViewsWithIds.put(AppResources.id.content_sider_bar, 3);
        sViewsWithIds.put(AppResources.id.delete, 4);
        sViewsWithIds.put(AppResources.id.icon_layout, 5);
        sViewsWithIds.put(AppResources.id.main_container, 6);
        sViewsWithIds.put(AppResources.id.mastery_label, 7);
        sViewsWithIds.put(AppResources.id.sider_bar, 8);
        sViewsWithIds.put(AppResources.id.upper_layout, 9);
        sViewsWithIds.put(AppResources.id.word_layout, 10);
        sViewsWithIds.put(AppResources.id.word_trans, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public KpWordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0 plus the 11 mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * A slot left null by mapBindings gives a null field; a view of another class than its cast
     * throws ClassCastException here.
     */
    public KpWordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorsara.cn.widget.WordLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            );
        // The root's layout tag is cleared and replaced by this binding, which the library then
        // uses to find the binding from the view.
        root.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, so hasPendingBindings is true right after construction.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id; the return is false for each call.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no field change is ever
        // reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
