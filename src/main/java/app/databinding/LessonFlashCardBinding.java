/*
 * Binds the flash card lesson layout, a RelativeLayout root with seventy id-mapped children, to
 * the fields of its parent type. The first constructor collects the views into a 71-slot array.
 * The second casts each slot to its widget type, passes them all to the parent constructor and
 * keeps the root in mboundView0. The layout has no variables and observes no fields, so the dirty
 * flag only tracks whether the first pass, scheduled by invalidateAll, has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LessonFlashCardBinding extends FlashcardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry links a layout id to a slot of the bindings array. The slots run from 1 to 70
        // with no gaps, and slot 0 is left for the root, which has no entry here and is found by
        // its tag.
        sViewsWithIds = new SparseIntArray();
        // The constructor casts each slot to a fixed widget type: header at slot 1 becomes a
        // HeaderBar and setting_btn at slot 2 a YSTextview, so the views with these ids in the
        // layout must have those types.
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.setting_btn, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.question_container, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.back_layout_container, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.back_content_view, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.icon_layout, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.collect, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.detail, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.text, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_speaker, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_audio, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.sencondary_view, 12);
        sViewsWithIds.put(com.dorsara.cn.R.id.pron, 13);
        sViewsWithIds.put(com.dorsara.cn.R.id.bar, 14);
        sViewsWithIds.put(com.dorsara.cn.R.id.romaji, 15);
        sViewsWithIds.put(com.dorsara.cn.R.id.romaji2, 16);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_pos, 17);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_trans, 18);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_back_content_view, 19);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_content_scroll_layout, 20);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_content_layout, 21);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_content_container, 22);
        sViewsWithIds.put(com.dorsara.cn.R.id.title, 23);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_icon_layout, 24);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_collect, 25);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_pos, 26);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_topic_title, 27);
        sViewsWithIds.put(com.dorsara.cn.R.id.explain_layout, 28);
        sViewsWithIds.put(com.dorsara.cn.R.id.explain, 29);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_sentence_layout, 30);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_sentences_container, 31);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_step, 32);
        sViewsWithIds.put(com.dorsara.cn.R.id.front_layout_container, 33);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_front_content_view, 34);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_front_layout, 35);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_title, 36);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammar_front_example, 37);
        sViewsWithIds.put(com.dorsara.cn.R.id.grammr_hint, 38);
        sViewsWithIds.put(com.dorsara.cn.R.id.front_content_view, 39);
        sViewsWithIds.put(com.dorsara.cn.R.id.front_layout, 40);
        sViewsWithIds.put(com.dorsara.cn.R.id.front_info_layout, 41);
        sViewsWithIds.put(com.dorsara.cn.R.id.ko_front_layout, 42);
        sViewsWithIds.put(com.dorsara.cn.R.id.ko_word, 43);
        sViewsWithIds.put(com.dorsara.cn.R.id.ko_sencondary_view, 44);
        sViewsWithIds.put(com.dorsara.cn.R.id.ko_pron, 45);
        sViewsWithIds.put(com.dorsara.cn.R.id.ko_bar, 46);
        sViewsWithIds.put(com.dorsara.cn.R.id.ko_romaji, 47);
        sViewsWithIds.put(com.dorsara.cn.R.id.ko_backup, 48);
        sViewsWithIds.put(com.dorsara.cn.R.id.f_word, 49);
        sViewsWithIds.put(com.dorsara.cn.R.id.f_word_trans, 50);
        sViewsWithIds.put(com.dorsara.cn.R.id.f_word_audio, 51);
        sViewsWithIds.put(com.dorsara.cn.R.id.hint_layout, 52);
        sViewsWithIds.put(com.dorsara.cn.R.id.hint_sentence, 53);
        sViewsWithIds.put(com.dorsara.cn.R.id.hint_sentence_speaker, 54);
        sViewsWithIds.put(com.dorsara.cn.R.id.hint_word_speaker, 55);
        sViewsWithIds.put(com.dorsara.cn.R.id.word_hint, 56);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans_view, 57);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans_imageview, 58);
        sViewsWithIds.put(com.dorsara.cn.R.id.buttonLayout, 59);
        sViewsWithIds.put(com.dorsara.cn.R.id.reveal_button_layout, 60);
        sViewsWithIds.put(com.dorsara.cn.R.id.hint_button, 61);
        sViewsWithIds.put(com.dorsara.cn.R.id.reveal_button, 62);
        sViewsWithIds.put(com.dorsara.cn.R.id.check_container, 63);
        sViewsWithIds.put(com.dorsara.cn.R.id.check_layout_shadow, 64);
        sViewsWithIds.put(com.dorsara.cn.R.id.check_layout, 65);
        sViewsWithIds.put(com.dorsara.cn.R.id.line, 66);
        sViewsWithIds.put(com.dorsara.cn.R.id.remeber, 67);
        sViewsWithIds.put(com.dorsara.cn.R.id.remeber_text, 68);
        sViewsWithIds.put(com.dorsara.cn.R.id.forget, 69);
        // Slot 70 is the highest index, which is why the first constructor asks for an array of
        // 71.
        sViewsWithIds.put(com.dorsara.cn.R.id.forgot_text, 70);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LessonFlashCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree, placing each view whose id is in the map into its
        // slot and the tagged root into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    public LessonFlashCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: they
        // start with slots 5 and 4 and reach the header at slot 1 only in the middle. Each of
        // slots 1 to 70 is passed exactly once, and the 0 says no fields are observed. A cast that
        // disagrees with the real view type throws ClassCastException here, while the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorsara.cn.widget.RCImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (com.dorsara.cn.widget.GradientLayout) bindings[64]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (com.dorsara.cn.util.ui.GrammarExpainationView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.dorsara.cn.widget.WordLayout) bindings[49]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[51]
            , (com.dorsara.cn.widget.YSTextview) bindings[50]
            , (android.widget.LinearLayout) bindings[69]
            , (com.dorsara.cn.widget.YSTextview) bindings[70]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.FrameLayout) bindings[34]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[32]
            , (com.dorsara.cn.widget.YSTextview) bindings[36]
            , (com.dorsara.cn.widget.YSTextview) bindings[27]
            , (com.dorsara.cn.widget.YSTextview) bindings[38]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[53]
            , (com.dorsara.cn.ui.lesson.core.ui.FlashCardAudioHintView) bindings[54]
            , (com.dorsara.cn.ui.lesson.core.ui.FlashCardAudioHintView) bindings[55]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[48]
            , (com.dorsara.cn.widget.RCImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (com.dorsara.cn.widget.YSTextview) bindings[45]
            , (com.dorsara.cn.widget.YSTextview) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.dorsara.cn.widget.YSTextview) bindings[43]
            , (android.view.View) bindings[66]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[67]
            , (com.dorsara.cn.widget.YSTextview) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[23]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.FrameLayout) bindings[57]
            , (com.dorsara.cn.widget.AudioButton) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[56]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[18]
            );
        // Slot 0 is never in the id map, so it holds the tagged root, the one view this class
        // keeps in its own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the lookup matched; setRootTag then attaches this binding to the
        // root view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran when the parent constructor returned, so this replaces
        // its all-ones value and schedules a pass; hasPendingBindings returns true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers take, so a flag set by invalidateAll on
        // another thread is seen here.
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
        // The switch has no cases because the layout observes nothing; every call returns false,
        // so no field change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no data-driven views, a binding pass only resets the flag, which turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
