/*
 * Holds the views of a kana card: a character grid and view with romaji and homophone text, a
 * cover, and a detail area with image, text, formula, romaji and an audio button. One variable, a
 * KanaChar, can be set. However, executeBindings reads neither that variable nor the flag bits, so
 * setting it changes no view. The root FrameLayout is kept here as mboundView0 because the
 * superclass call takes only the twelve id-mapped views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class KanaCharacterBinding extends TalrariaFinishItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_char, 1);
        sViewsWithIds.put(R.id.grid, 2);
        sViewsWithIds.put(R.id.char_view, 3);
        sViewsWithIds.put(R.id.char_romaji, 4);
        sViewsWithIds.put(R.id.char_homophone, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.main, 7);
        sViewsWithIds.put(R.id.kana_image, 8);
        sViewsWithIds.put(R.id.kana_text, 9);
        sViewsWithIds.put(R.id.kana_formula, 10);
        sViewsWithIds.put(R.id.kana_romaji, 11);
        sViewsWithIds.put(R.id.audioButton, 12);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public KanaCharacterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public KanaCharacterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.AudioButton) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.CharacterView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.dorsara.cn.widget.CharacterGrid) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // This is assigned after super returns, since bindings[0] is not among the superclass
        // arguments. It must be set before its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2L, which the flag map lists for kana. executeBindings never tests
                // individual bits, so only the nonzero value matters here: it keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for kana. Any other id leaves variableSet false.
        if (13 == variableId) {
            setKana((com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKana(@Nullable com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar Kana) {
        // Only stores the value. No dirty bit, change notification or rebind request follows.
        this.mKana = Kana;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): kana
    flag mapping end*/
}
