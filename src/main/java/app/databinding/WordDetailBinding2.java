/*
 * Concrete binding that maps 18 views of its layout and hands them to its superclass, with no
 * variables or expressions. The two-argument constructor lets mapBindings fill 18 slots, slot 0
 * being the root and the rest found by id through sViewsWithIds. The three-argument constructor
 * casts each slot and passes them in the superclass's parameter order. A binding pass only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class WordDetailBinding2 extends ActivityKpGrammarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 come from these ids; slot 0 is the root and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.header, 1);
        sViewsWithIds.put(AppResources.id.content_scroll_layout, 2);
        sViewsWithIds.put(AppResources.id.content_layout, 3);
        sViewsWithIds.put(AppResources.id.content_container, 4);
        sViewsWithIds.put(AppResources.id.title, 5);
        sViewsWithIds.put(AppResources.id.icon_layout, 6);
        sViewsWithIds.put(AppResources.id.collect, 7);
        sViewsWithIds.put(AppResources.id.word_pos, 8);
        sViewsWithIds.put(AppResources.id.topic_title, 9);
        sViewsWithIds.put(AppResources.id.explain_layout, 10);
        sViewsWithIds.put(AppResources.id.explain, 11);
        sViewsWithIds.put(AppResources.id.sentence_layout, 12);
        sViewsWithIds.put(AppResources.id.sentences_container, 13);
        sViewsWithIds.put(AppResources.id.step, 14);
        sViewsWithIds.put(AppResources.id.mastery_label, 15);
        sViewsWithIds.put(AppResources.id.cover, 16);
        sViewsWithIds.put(AppResources.id.progress_bar, 17);
    }

    public WordDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 17 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public WordDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 0 to 17 is passed once; slot 0, the root, goes in tenth place to match
        // the superclass parameter list, and the step slot is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorsara.cn.widget.GradientLayout) bindings[16]
            , (com.dorsara.cn.util.ui.GrammarExpainationView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[15]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[8]
            );
        // mainLayout is set by the superclass constructor and must not be null here; its tag is
        // cleared once mapping is done.
        this.mainLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Called after the field initializer has set all bits, so the flags end as 1 with a rebind
        // pending.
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
                // Any nonzero flag value means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and reports success for any id.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; after this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
