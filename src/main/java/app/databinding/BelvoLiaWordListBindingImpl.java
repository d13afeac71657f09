/*
 * Connects the word-list fragment's eleven views to its binding. mapBindings fills a twelve-slot
 * array with the root in slot 0 and the id-mapped views in slots 1 to 11, and the second
 * constructor casts each slot to the type the base class declares. invalidateAll sets the single
 * dirty flag and requests a rebind, and executeBindings only consumes that flag because no
 * variables or observed fields exist.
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
 * Binding for layout_fragment_belvolia_word_list. Slot 0 is the root, which carries the tag
 * layout/layout_fragment_belvolia_word_list_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them.
 */
public class BelvoLiaWordListBindingImpl extends BelvoLiaWordListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the cast indexes below: eye_btn in slot 3 and sort_btn in
        // slot 8 are both RCRelativeLayout, and rv in slot 7 is the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.base_container, 1);
        sViewsWithIds.put(AppResources.id.eye, 2);
        sViewsWithIds.put(AppResources.id.eye_btn, 3);
        sViewsWithIds.put(AppResources.id.function_layout, 4);
        sViewsWithIds.put(AppResources.id.no_words_layout, 5);
        sViewsWithIds.put(AppResources.id.progress_bar, 6);
        sViewsWithIds.put(AppResources.id.rv, 7);
        sViewsWithIds.put(AppResources.id.sort_btn, 8);
        sViewsWithIds.put(AppResources.id.sort_text, 9);
        sViewsWithIds.put(AppResources.id.sub_header, 10);
        sViewsWithIds.put(AppResources.id.total_count, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BelvoLiaWordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 covers the root plus slots 1 to 11; it must stay one above the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BelvoLiaWordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout's view at that id having the stated class, so changing a
        // view's type in the layout means changing the cast too.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorsara.cn.ui.story.NotificationLayout) bindings[5]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the tag used to locate the root during mapping, then records this binding on the
        // root through setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0, the only flag this binding defines, replaces the all-ones value set at
            // construction.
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
        // No variables are declared for this layout, so this always reports false.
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
            // Clearing the flags inside the lock keeps them consistent with invalidateAll and
            // hasPendingBindings on other threads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
