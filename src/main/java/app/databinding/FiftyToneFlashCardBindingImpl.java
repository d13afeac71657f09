/*
 * Binds activity_fifty_tone_flash_card, a screen with front and back card containers, remember and
 * forget buttons, kana text, audio buttons and a header. Its 32 identified child views go into
 * slots 1 to 32, with the root in slot 0. mapBindings fills the slot array from sViewsWithIds, and
 * the three-argument constructor casts each slot to its widget type before passing it to the
 * parent. The binding holds no variables and observes no fields. Its only state is mDirtyFlags,
 * where 0x1 marks a pending full rebind that executeBindings clears.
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
 * Binding for activity_fifty_tone_flash_card. Slot 0 is the root, which carries the tag
 * layout/activity_fifty_tone_flash_card_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them.
 */
public class FiftyToneFlashCardBindingImpl extends FiftyToneFlashCardBinding {

    /**
     * Null: there are no included layouts, so only ids and tags locate the views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings, with thirty-two entries numbered 1 to 32.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run in id-name order, and each is the index the constructor reads for that
        // view. Renumbering here without changing the matching cast would pass the wrong view or
        // throw ClassCastException.
        sViewsWithIds.put(AppResources.id.back_content_view, 1);
        sViewsWithIds.put(AppResources.id.back_layout_container, 2);
        sViewsWithIds.put(AppResources.id.button_layout, 3);
        sViewsWithIds.put(AppResources.id.character_front_content_view, 4);
        sViewsWithIds.put(AppResources.id.character_front_layout, 5);
        sViewsWithIds.put(AppResources.id.check_container, 6);
        sViewsWithIds.put(AppResources.id.check_layout, 7);
        sViewsWithIds.put(AppResources.id.check_layout_shadow, 8);
        sViewsWithIds.put(AppResources.id.content_layout, 9);
        sViewsWithIds.put(AppResources.id.f_word_audio, 10);
        sViewsWithIds.put(AppResources.id.forget, 11);
        sViewsWithIds.put(AppResources.id.forgot_text, 12);
        sViewsWithIds.put(AppResources.id.front_content_view, 13);
        sViewsWithIds.put(AppResources.id.front_layout, 14);
        sViewsWithIds.put(AppResources.id.front_layout_container, 15);
        sViewsWithIds.put(AppResources.id.gallery_view, 16);
        sViewsWithIds.put(AppResources.id.header, 17);
        sViewsWithIds.put(AppResources.id.info_page_btn, 18);
        sViewsWithIds.put(AppResources.id.info_page_name, 19);
        sViewsWithIds.put(AppResources.id.kana, 20);
        sViewsWithIds.put(AppResources.id.kana_formula, 21);
        sViewsWithIds.put(AppResources.id.kana_gallery_container, 22);
        sViewsWithIds.put(AppResources.id.kana_romaji, 23);
        sViewsWithIds.put(AppResources.id.kana_speaker, 24);
        sViewsWithIds.put(AppResources.id.line, 25);
        sViewsWithIds.put(AppResources.id.question_container, 26);
        sViewsWithIds.put(AppResources.id.remeber, 27);
        sViewsWithIds.put(AppResources.id.remeber_text, 28);
        sViewsWithIds.put(AppResources.id.reveal_button, 29);
        sViewsWithIds.put(AppResources.id.title, 30);
        sViewsWithIds.put(AppResources.id.trans_imageview, 31);
        sViewsWithIds.put(AppResources.id.trans_view, 32);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FiftyToneFlashCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public FiftyToneFlashCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order, bindings[1] through bindings[32]. For example, slot
        // 10 (f_word_audio) and slot 24 (kana_speaker) are both cast to NoRippleAudioButton, and
        // slot 25 (line) to a plain View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dorsara.cn.widget.GradientLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (com.dorsara.cn.widget.HeaderBar) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dorsara.cn.widget.YSTextview) bindings[19]
            , (com.dorsara.cn.widget.YSTextview) bindings[20]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.dorsara.cn.widget.YSTextview) bindings[23]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (com.dorsara.cn.widget.YSTextview) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.dorsara.cn.widget.YSTextview) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            );
        // Clears the tag that identified the root for binding, then attaches this binding to the
        // root.
        root.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit in place of the all-ones starting value and schedules the first
        // pass.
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
            // Any set bit counts as pending; only executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since no variables are declared.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: no observable field is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags zeroed in one locked step; nothing else is done
            // with the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
