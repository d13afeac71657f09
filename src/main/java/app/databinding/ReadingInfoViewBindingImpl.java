/*
 * Connects an inflated reading info layout to typed view fields and runs the data binding rebind
 * cycle, which has no variables to bind. The first constructor asks mapBindings to walk the view
 * tree into a twelve-slot array, and the second constructor casts slots 1 to 11 into the
 * superclass fields in table order. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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
 * Binding for reading_info_view. Slot 0 is the root, which carries the tag
 * layout/reading_info_view_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them.
 */
public class ReadingInfoViewBindingImpl extends ReadingInfoViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a resource id to the array slot its view lands in. Slots 1 through 11
        // all appear here, so no view in this layout relies on a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.analysis_list, 1);
        sViewsWithIds.put(AppResources.id.duration_icon, 2);
        sViewsWithIds.put(AppResources.id.duration_layout, 3);
        sViewsWithIds.put(AppResources.id.duration_txt, 4);
        sViewsWithIds.put(AppResources.id.expand_btn, 5);
        sViewsWithIds.put(AppResources.id.expand_icon, 6);
        sViewsWithIds.put(AppResources.id.main_container, 7);
        sViewsWithIds.put(AppResources.id.word_analysis_layout, 8);
        sViewsWithIds.put(AppResources.id.word_count_txt, 9);
        sViewsWithIds.put(AppResources.id.word_icon, 10);
        sViewsWithIds.put(AppResources.id.word_layout, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ReadingInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the array length: one slot for the root plus one for
        // each id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ReadingInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root's layout tag is cleared before setRootTag registers this binding with the root
        // view.
        root.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with the single full-rebind bit and schedules the
        // first pass.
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
            // Any nonzero bit counts as pending, including the 0x1 left by the constructor, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variable ids, so every id is rejected with false and nothing is
        // stored.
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
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so an invalidateAll that arrives
            // afterwards marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
