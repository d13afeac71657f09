/*
 * Binds a screen with a RelativeLayout root into KpNoteEditBinding's fields. The root holds a
 * header bar, a save_btn text view, a word text with a secondary info view, an expandable section
 * with a part-of-speech flow layout and a translation text, and an EditText content field.
 * mapBindings fills a twelve-slot array from the id map, the second constructor casts each slot in
 * the superclass argument order, and the binding marks itself dirty. It has no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WordDetailBinding5 extends KpNoteEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the bindings array. Slots 1 to 11 are used and slot 0 is the
        // root, so a new id takes 12 and needs a larger array below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.save_btn, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_layout, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.text, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.sencondary_view, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.expand_button, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.expand_icon, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.expand_layout, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_pos, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_trans, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.content_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRoot;

    public WordDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WordDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 11, content_layout, cast to EditText, and slot 2, save_btn,
        // arrives as a YSTextview. Each cast must match the view's class in the layout, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.word.WordSecondaryInfoView) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            );
        // The root sits in slot 0 without an id-map entry. Its binding tag is cleared and
        // setRootTag attaches this binding to it.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, since the field initializer runs before
                // this constructor body.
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
            // Every variableId is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
