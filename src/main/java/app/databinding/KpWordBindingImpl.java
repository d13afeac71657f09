/*
 * Looks up the views of one inflated layout and hands them, typed, to the superclass's fields; it
 * binds no data. mapBindings fills a 27-slot array from the view tree in the first constructor,
 * and the second constructor casts each slot to its view class. A dirty flag under the instance
 * lock is raised by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * which has no variables or observed fields to act on.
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
 * Binding for activity_kp_word_2. Slot 0 is the root, which carries the tag
 * layout/activity_kp_word_2_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them.
 */
public class KpWordBindingImpl extends KpWordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id-to-slot pairs for slots 1 to 26, so no view here depends on a binding_N tag; an id
     * missing from the inflated tree leaves its slot null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.collect, 1);
        sViewsWithIds.put(AppResources.id.content_layout, 2);
        sViewsWithIds.put(AppResources.id.content_scroll_layout, 3);
        sViewsWithIds.put(AppResources.id.cover, 4);
        sViewsWithIds.put(AppResources.id.delete_note, 5);
        sViewsWithIds.put(AppResources.id.header, 6);
        sViewsWithIds.put(AppResources.id.icon_layout, 7);
        sViewsWithIds.put(AppResources.id.main, 8);
        sViewsWithIds.put(AppResources.id.mastery_label, 9);
        sViewsWithIds.put(AppResources.id.note_content, 10);
        sViewsWithIds.put(AppResources.id.note_icon_layout, 11);
        sViewsWithIds.put(AppResources.id.note_layout, 12);
        sViewsWithIds.put(AppResources.id.note_step, 13);
        sViewsWithIds.put(AppResources.id.progress_bar, 14);
        // The id sencondary_view fills slot 15, which the constructor casts to
        // WordSecondaryInfoView; renaming the id in the layout means changing it here too.
        sViewsWithIds.put(AppResources.id.sencondary_view, 15);
        sViewsWithIds.put(AppResources.id.sentence_layout, 16);
        sViewsWithIds.put(AppResources.id.sentences_container, 17);
        sViewsWithIds.put(AppResources.id.step, 18);
        sViewsWithIds.put(AppResources.id.text, 19);
        sViewsWithIds.put(AppResources.id.topic_layout, 20);
        sViewsWithIds.put(AppResources.id.topic_title, 21);
        sViewsWithIds.put(AppResources.id.word_audio, 22);
        sViewsWithIds.put(AppResources.id.word_pos, 23);
        sViewsWithIds.put(AppResources.id.word_trans, 24);
        sViewsWithIds.put(AppResources.id.write_first_note, 25);
        sViewsWithIds.put(AppResources.id.write_new, 26);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public KpWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: index 0 for the root and 1 to 26 from sViewsWithIds, whose highest entry is
        // 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array; a null slot becomes a null field, and a view whose class differs
     * from its cast throws ClassCastException before the binding exists.
     */
    public KpWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.GradientLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (com.dorsara.cn.widget.HeaderBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[14]
            , (com.dorsara.cn.widget.word.WordSecondaryInfoView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (com.dorsara.cn.widget.YSTextview) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[21]
            , (com.dorsara.cn.widget.AudioButton) bindings[22]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[23]
            , (com.dorsara.cn.widget.YSTextview) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            );
        // Clears the root's layout tag, then setRootTag stores this binding on the root so the
        // library can find it from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than adding to them; 0x1 is the only flag this binding
            // defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        long dirtyFlags = 0;
        // Read and clear share the lock with invalidateAll, so a flag raised during this pass
        // either is seen now or stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
