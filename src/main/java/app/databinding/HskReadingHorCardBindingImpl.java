/*
 * Binds the ten views of the horizontal HSK reading card layout into its superclass fields, among
 * them the thumbnail, title, chapter label, progress icon and text, step tag and badges. There are
 * no variables or observed fields, so invalidation sets a single flag and a bind pass only clears
 * it.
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
 * Binding for layout_hsk_reading_hor_card. Slot 0 is the root, which carries the tag
 * layout/layout_hsk_reading_hor_card_0; the other views are found by id, or by the tag binding_N
 * (N their slot) where the layout has no id for them.
 */
public class HskReadingHorCardBindingImpl extends HskReadingHorCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ten ids fill slots 1 to 10 in order; mapBindings is the only reader of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.chapter_label, 1);
        sViewsWithIds.put(AppResources.id.content_layout, 2);
        sViewsWithIds.put(AppResources.id.label_card, 3);
        sViewsWithIds.put(AppResources.id.new_release_tag, 4);
        sViewsWithIds.put(AppResources.id.progress_icon, 5);
        sViewsWithIds.put(AppResources.id.progress_text, 6);
        sViewsWithIds.put(AppResources.id.tag_step, 7);
        sViewsWithIds.put(AppResources.id.thumb, 8);
        sViewsWithIds.put(AppResources.id.title, 9);
        sViewsWithIds.put(AppResources.id.vip_icon, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HskReadingHorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public HskReadingHorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 8 are both RCImageView, and slots 3 and 6 are both StateLabelText, so
        // swapping same-typed ids in the table would still cast without error but put the wrong
        // view in a field.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dorsara.cn.widget.StateLabelText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dorsara.cn.ui.story.HSKProgressIcon) bindings[5]
            , (com.dorsara.cn.widget.StateLabelText) bindings[6]
            , (android.view.View) bindings[7]
            , (com.dorsara.cn.widget.RCImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        root.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag here.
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
        // Every variable id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is registered to report changes, so false is the only
        // answer.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags completes the pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
