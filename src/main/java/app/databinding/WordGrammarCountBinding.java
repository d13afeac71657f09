/*
 * Binds a layout with a header, a guideline and two card views, each paired with a count text, to
 * the fields of its parent type. The views are collected into a seven-slot array and passed to the
 * parent constructor. The layout has no variables and observes no fields, so binding work is
 * limited to the dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WordGrammarCountBinding extends KpListEntranceBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 6; slot 0 is the ConstraintLayout root, which is found by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.guide, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_card, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_count, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.gramamr_card, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_count, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WordGrammarCountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WordGrammarCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, with gramamr_card at slot 5 first
        // and word_count at slot 4 last, so a change to the map needs the matching cast moved too.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root was found by; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran when the parent constructor returned, so this replaces
        // its all-ones value with 0x1 and schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed; every call returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the only bit ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
