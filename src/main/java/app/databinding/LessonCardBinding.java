/*
 * Binds a card layout with a RelativeLayout root and thirty id-carrying views into
 * FlashcardGrammarBinding's fields. Those views cover a header, front and back content,
 * explanation and sentence sections, a reveal button and a remember/forget check area. mapBindings
 * collects the views into a 31-slot array, the second constructor casts each slot in the
 * superclass argument order, and the binding then marks itself dirty. No variables or observed
 * fields exist, so executeBindings only clears that flag and never writes to a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LessonCardBinding extends FlashcardGrammarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The number given to each id is its slot in the bindings array. Slots 1 to 30 are all
        // taken and slot 0 belongs to the root, so a new id would get 31 and the array size below
        // must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.question_container, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.back_content_view, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.content_scroll_layout, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.content_layout, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.content_container, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.title, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.icon_layout, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.collect, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_layout, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.additional_layout, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.explain_layout, 12);
        sViewsWithIds.put(com.dorsara.cn.R.id.explain, 13);
        sViewsWithIds.put(com.dorsara.cn.R.id.sentence_layout, 14);
        sViewsWithIds.put(com.dorsara.cn.R.id.sentences_container, 15);
        sViewsWithIds.put(com.dorsara.cn.R.id.step, 16);
        sViewsWithIds.put(com.dorsara.cn.R.id.front_content_view, 17);
        sViewsWithIds.put(com.dorsara.cn.R.id.front_layout, 18);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_title, 19);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_text, 20);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans_view, 21);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans_imageview, 22);
        sViewsWithIds.put(com.dorsara.cn.R.id.buttonLayout, 23);
        sViewsWithIds.put(com.dorsara.cn.R.id.reveal_button, 24);
        sViewsWithIds.put(com.dorsara.cn.R.id.check_container, 25);
        sViewsWithIds.put(com.dorsara.cn.R.id.check_layout_shadow, 26);
        sViewsWithIds.put(com.dorsara.cn.R.id.check_layout, 27);
        sViewsWithIds.put(com.dorsara.cn.R.id.line, 28);
        sViewsWithIds.put(com.dorsara.cn.R.id.remeber, 29);
        sViewsWithIds.put(com.dorsara.cn.R.id.forget, 30);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRoot;

    public LessonCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the thirty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public LessonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, the first
        // argument is slot 11, which the map assigns to additional_layout, and slot 13 (explain)
        // arrives as a YSTextview. Each cast must match the view class in the layout, or
        // construction throws ClassCastException. The 0 is the count of observed fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.dorsara.cn.widget.GradientLayout) bindings[26]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dorsara.cn.widget.YSTextview) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[19]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Slot 0 holds the root that mapBindings placed there, and the root has no entry in the id
        // map.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones value from the field initializer, which runs right
                // after super returns.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
