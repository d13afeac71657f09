/*
 * Wires the flash-card layout's thirty-one id-bearing views into superclass fields and declares no
 * variables or observed data, so binding only resets its dirty mask. Construction runs mapBindings
 * over the root into a thirty-two-slot array. It passes slots 1 to 31 to the superclass in that
 * constructor's own argument order, stores slot 0 as a RelativeLayout and requests the first bind.
 * Any edit to the cast list must match the superclass parameters exactly: a type mismatch fails at
 * the cast, while two views of the same type would be swapped without any error.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class CardFlipBinding extends PrivaDorFlashCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.question_container, 2);
        sViewsWithIds.put(R.id.back_layout_container, 3);
        sViewsWithIds.put(R.id.back_content_view, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.info_page_btn, 6);
        sViewsWithIds.put(R.id.info_page_name, 7);
        sViewsWithIds.put(R.id.kana, 8);
        sViewsWithIds.put(R.id.kana_speaker, 9);
        sViewsWithIds.put(R.id.kana_romaji, 10);
        sViewsWithIds.put(R.id.kana_gallery_container, 11);
        sViewsWithIds.put(R.id.gallery_view, 12);
        sViewsWithIds.put(R.id.front_layout_container, 13);
        sViewsWithIds.put(R.id.character_front_content_view, 14);
        sViewsWithIds.put(R.id.character_front_layout, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.front_content_view, 17);
        sViewsWithIds.put(R.id.front_layout, 18);
        sViewsWithIds.put(R.id.f_word_audio, 19);
        sViewsWithIds.put(R.id.trans_view, 20);
        sViewsWithIds.put(R.id.trans_imageview, 21);
        sViewsWithIds.put(R.id.buttonLayout, 22);
        sViewsWithIds.put(R.id.reveal_button, 23);
        sViewsWithIds.put(R.id.check_container, 24);
        sViewsWithIds.put(R.id.check_layout_shadow, 25);
        sViewsWithIds.put(R.id.check_layout, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.remeber, 28);
        sViewsWithIds.put(R.id.remeber_text, 29);
        sViewsWithIds.put(R.id.forget, 30);
        sViewsWithIds.put(R.id.forgot_text, 31);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CardFlipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If the inflated tree lacks a view with one of these ids, its slot stays null and the
        // cast passes null on to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public CardFlipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot position and argument position are unrelated: the first argument is slot 4
        // (back_content_view) and the last is slot 20 (trans_view). Look each id up in the table
        // above before editing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.dorsara.cn.widget.GradientLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (com.dorsara.cn.widget.YSTextview) bindings[31]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[9]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (com.dorsara.cn.widget.YSTextview) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
        );
        // The root must be a RelativeLayout; if the layout's root changes type, this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Mapping is done, so the root's layout tag is cleared; setRootTag then stores this
        // binding on the root so a later lookup for that view returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a full rebind; in this class only invalidateAll sets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so an invalidateAll from another thread is
        // seen; it is true from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value without storing either.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero local fields, so there is no case to handle and the result
        // is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared under the lock, so a later invalidateAll can set the flag again and
        // schedule another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
