/*
 * Binds the grammar screen layout and gives typed access to its header, scrolling content,
 * explanation and sentence areas, topic block, collect button, progress bar and mastery ring. All
 * 25 child views have ids and sit in slots 1 to 25, with the root in slot 0. No variables or
 * observed fields exist, so at run time the binding only invalidates, checks and clears a single
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.ui.widget.MasteryRingView;

/**
 * Binding for activity_kp_grammar. Slot 0 is the root, which carries the tag
 * layout/activity_kp_grammar_0; the other views are found by id, or by the tag binding_N (N their
 * slot) where the layout has no id for them.
 */
public class KpGrammarBindingImpl extends KpGrammarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot. With 25 entries and no gaps, no view here is matched by a
        // binding_N tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.additional_layout, 1);
        sViewsWithIds.put(AppResources.id.collect, 2);
        sViewsWithIds.put(AppResources.id.content_container, 3);
        sViewsWithIds.put(AppResources.id.content_layout, 4);
        sViewsWithIds.put(AppResources.id.content_scroll_layout, 5);
        sViewsWithIds.put(AppResources.id.cover, 6);
        sViewsWithIds.put(AppResources.id.explain, 7);
        sViewsWithIds.put(AppResources.id.explain_layout, 8);
        sViewsWithIds.put(AppResources.id.header, 9);
        sViewsWithIds.put(AppResources.id.icon_layout, 10);
        sViewsWithIds.put(AppResources.id.main, 11);
        // The mastery ring goes to slot 12, which the constructor casts to MasteryRingView.
        sViewsWithIds.put(AppResources.id.mastery_bar, 12);
        sViewsWithIds.put(AppResources.id.mastery_container, 13);
        sViewsWithIds.put(AppResources.id.mastery_layout, 14);
        sViewsWithIds.put(AppResources.id.mastery_text, 15);
        sViewsWithIds.put(AppResources.id.progress_bar, 16);
        sViewsWithIds.put(AppResources.id.sentence_layout, 17);
        sViewsWithIds.put(AppResources.id.sentences_container, 18);
        sViewsWithIds.put(AppResources.id.step, 19);
        sViewsWithIds.put(AppResources.id.title, 20);
        sViewsWithIds.put(AppResources.id.topic, 21);
        sViewsWithIds.put(AppResources.id.topic_bg, 22);
        sViewsWithIds.put(AppResources.id.topic_icon, 23);
        sViewsWithIds.put(AppResources.id.topic_layout, 24);
        sViewsWithIds.put(AppResources.id.topic_title, 25);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public KpGrammarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public KpGrammarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in the table, in order from 1 to 25, and the
        // superclass takes them in that order. Adding a view therefore needs a new table entry, a
        // larger slot count and a cast at the matching position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorsara.cn.widget.HeaderBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (MasteryRingView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (com.dorsara.cn.widget.YSTextview) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.dorsara.cn.widget.RCImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (com.dorsara.cn.widget.YSTextview) bindings[25]
            );
        // The tag is cleared after mapping and the binding is stored on the root. Then the first
        // rebind is requested, once all 25 fields are set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial all-ones value. With only flag 0x1 defined, this marks
            // everything as needing a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs, because invalidateAll leaves
                // 0x1 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // The layout has no variables, so every id is rejected.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every call, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset together under the lock, which ends the pending state
            // that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
