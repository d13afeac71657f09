/*
 * Holds typed references to the eight id-bearing views of layout_t44_view, from the bg view and
 * gradient layout to the input view, joint view, scroll view and title. Construction runs
 * mapBindings over the root to fill a nine-slot array and casts each slot to its widget type for
 * the superclass. It then registers the binding on the root and schedules a first rebind. There
 * are no variables or observed fields, so every rebind just resets the dirty flag.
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
 * Binding for layout_t44_view. Slot 0 is the root, which carries the tag layout/layout_t44_view_0;
 * the other views are found by id, or by the tag binding_N (N their slot) where the layout has no
 * id for them.
 */
public class T44ViewBindingImpl extends T44ViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of the casts in the super call below; a number changed
        // here must be matched there, or a view is cast to the wrong type.
        sViewsWithIds.put(AppResources.id.bg, 1);
        sViewsWithIds.put(AppResources.id.gradient, 2);
        sViewsWithIds.put(AppResources.id.input_view, 3);
        sViewsWithIds.put(AppResources.id.joint_view, 4);
        sViewsWithIds.put(AppResources.id.main, 5);
        sViewsWithIds.put(AppResources.id.main_container, 6);
        sViewsWithIds.put(AppResources.id.scroll_view, 7);
        sViewsWithIds.put(AppResources.id.title, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public T44ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public T44ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (com.dorsara.cn.widget.InputViewInLabelQuestion) bindings[3]
            , (com.dorsara.cn.ui.lesson.core.ui.CoreJointView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to the lone invalidate bit, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step, so an invalidateAll after this point sets
        // a fresh bit for the next pass; nothing is bound afterwards.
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
