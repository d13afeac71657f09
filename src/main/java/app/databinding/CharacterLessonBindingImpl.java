/*
 * Binds the character lesson layout with no variables and no observed data. Construction maps the
 * view tree into a 17-slot array, hands each slot to the parent class's view fields and marks the
 * binding dirty. Slot 0 is the root, passed as outerContainer, and the other sixteen slots come
 * from the id table in the static block. executeBindings writes nothing to the views; it only
 * clears the dirty state, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class CharacterLessonBindingImpl extends LetterHelpRememberViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.main_container, 1);
        sViewsWithIds.put(AppResources.id.close_btn, 2);
        sViewsWithIds.put(AppResources.id.header_holder, 3);
        sViewsWithIds.put(AppResources.id.grid, 4);
        sViewsWithIds.put(AppResources.id.char_view, 5);
        sViewsWithIds.put(AppResources.id.image, 6);
        sViewsWithIds.put(AppResources.id.info_layout, 7);
        sViewsWithIds.put(AppResources.id.formulaView, 8);
        sViewsWithIds.put(AppResources.id.hint_in_info, 9);
        sViewsWithIds.put(AppResources.id.text_layout, 10);
        sViewsWithIds.put(AppResources.id.auttonCard, 11);
        sViewsWithIds.put(AppResources.id.audioButton, 12);
        sViewsWithIds.put(AppResources.id.text, 13);
        sViewsWithIds.put(AppResources.id.romaji, 14);
        sViewsWithIds.put(AppResources.id.meme, 15);
        sViewsWithIds.put(AppResources.id.hint, 16);
    }

    public CharacterLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CharacterLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[12]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[11]
            , (com.dorsara.cn.widget.CharacterView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (com.dorsara.cn.widget.lesson.FormulaView) bindings[8]
            , (com.dorsara.cn.widget.CharacterGrid) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tag on the root so it no longer carries a layout marker once mapped.
        // setRootTag then stores this binding on the root, where bind can look it up later.
        this.outerContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the single flag 0x1L before requesting a rebind.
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
        // No variable is declared for this layout; the method returns true for every id without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flags. Holding the lock keeps this reset
        // from interleaving with invalidateAll on another thread.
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
