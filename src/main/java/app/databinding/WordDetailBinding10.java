/*
 * Maps twenty-one view ids of a word-detail layout to array slots, collects the matching views
 * from the inflated tree and hands them, cast to their widget types, to the WordDetailBinding8
 * constructor. No variables or expressions are bound, so the rebind cycle tracks only dirtyFlags.
 * invalidateAll sets a bit and schedules a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears the bits. Each access to dirtyFlags in these methods happens
 * inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WordDetailBinding10 extends WordDetailBinding8 {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is left for the root, so the 21
     * entries use slots 1 to 21. For example, abbr_layout maps to 18, and bindings[18] is cast to
     * LinearLayout as the first view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.dorsara.cn.AppResources.id.scroll_view, 1);
        viewIdMap.put(com.dorsara.cn.AppResources.id.outter_container, 2);
        viewIdMap.put(com.dorsara.cn.AppResources.id.pron, 3);
        viewIdMap.put(com.dorsara.cn.AppResources.id.divider1, 4);
        viewIdMap.put(com.dorsara.cn.AppResources.id.word_type, 5);
        viewIdMap.put(com.dorsara.cn.AppResources.id.meaning, 6);
        viewIdMap.put(com.dorsara.cn.AppResources.id.origin_layout, 7);
        viewIdMap.put(com.dorsara.cn.AppResources.id.origin_text, 8);
        viewIdMap.put(com.dorsara.cn.AppResources.id.origin_meaing, 9);
        viewIdMap.put(com.dorsara.cn.AppResources.id.origin_explain_title_0, 10);
        viewIdMap.put(com.dorsara.cn.AppResources.id.origin_explain_title, 11);
        viewIdMap.put(com.dorsara.cn.AppResources.id.origin_explain, 12);
        viewIdMap.put(com.dorsara.cn.AppResources.id.divider2, 13);
        viewIdMap.put(com.dorsara.cn.AppResources.id.irreg_layout, 14);
        viewIdMap.put(com.dorsara.cn.AppResources.id.irreg_title, 15);
        viewIdMap.put(com.dorsara.cn.AppResources.id.irreg_subtitle_title, 16);
        viewIdMap.put(com.dorsara.cn.AppResources.id.irreg_meaing, 17);
        viewIdMap.put(com.dorsara.cn.AppResources.id.abbr_layout, 18);
        viewIdMap.put(com.dorsara.cn.AppResources.id.abbr_title, 19);
        viewIdMap.put(com.dorsara.cn.AppResources.id.abbr_subtitle_title, 20);
        viewIdMap.put(com.dorsara.cn.AppResources.id.abbr_meaing, 21);
    }

    public WordDetailBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 22 slots, the 21 mapped ids plus the root in slot 0, and fills
        // them by walking the tree under root. The three-argument constructor then reads that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }
    public WordDetailBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type of the view in that slot, or a ClassCastException
        // is thrown here. The argument order follows the superclass constructor rather than slot
        // order, so bindings[0], the root cast to ConstraintLayout, sits in the middle of the
        // list. The 0 local field count means no observable fields are tracked.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[18]
            , (com.dorsara.cn.widget.YSTextview) bindings[21]
            , (com.dorsara.cn.widget.YSTextview) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[5]
            );
        // Clears the tag on mainCC, then setRootTag links this binding to root so it can later be
        // found from that view.
        this.mainCC.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones. It replaces that value
        // with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is a single pending bit; any non-zero value keeps hasPendingBindings true
                // until executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: after construction dirtyFlags is 1, so this returns true; once
            // executeBindings sets it to 0, it returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observable change triggers a rebind.
        return false;
    }

    // No bound expressions: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
