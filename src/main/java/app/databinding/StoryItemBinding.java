/*
 * Holds a story list card: a ConstraintLayout root with nine child views (images, a label, text
 * views, a progress icon, a mask and a tag), and no bound variables. invalidateAll sets one
 * pending bit and executeBindings only clears it. Every child is therefore filled and shown
 * through the inherited fields, not through bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.ui.story.HSKProgressIcon;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.StateLabelText;

public class StoryItemBinding extends HskReadingCardBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All nine children are found by resource id at slots 1 to 9; slot 0 is the root located
        // by its tag.
        sViewsWithIds.put(R.id.thumb, 1);
        sViewsWithIds.put(R.id.chapter_label, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.label_card, 4);
        sViewsWithIds.put(R.id.progress_icon, 5);
        sViewsWithIds.put(R.id.progress_text, 6);
        sViewsWithIds.put(R.id.remove_mask, 7);
        sViewsWithIds.put(R.id.remove_layout, 8);
        sViewsWithIds.put(R.id.new_release_tag, 9);
    }

    public long mDirtyFlags = -1L;

    public StoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 10-slot array: the root plus the nine id-mapped views, so adding a view means growing
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public StoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers (slot 2 comes
        // first, slot 1 near the end). A mismatch here fails at the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (RCImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (StateLabelText) bindings[4]
            , (ImageView) bindings[9]
            , (HSKProgressIcon) bindings[5]
            , (TextView) bindings[6]
            , (RCRelativeLayout) bindings[8]
            , (View) bindings[7]
            , (RCImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the initial bind as pending.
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
        // Always returns true, even though no variable is held.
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
        synchronized(this) {
            // The pass only clears the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
