/*
 * Binds a lesson layout of thirteen views to the fields of PrivaDorFinishItemBinding and accepts
 * one variable, a KoreanLetter, through setVariable or setLetter. The public constructor maps
 * views by id into an array. The second constructor casts each slot to the superclass field it
 * fills, keeps slot 0 as the root and marks the binding dirty. mDirtyFlags is the only shared
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.YSTextview;

public class CharacterLessonBinding extends PrivaDorFinishItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        // Slot 0 is not listed here; the constructor reads that slot as the root FrameLayout, so
        // the entries run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.main_char, 1);
        sViewsWithIds.put(AppResources.id.grid, 2);
        sViewsWithIds.put(AppResources.id.char_view, 3);
        sViewsWithIds.put(AppResources.id.char_romaji, 4);
        sViewsWithIds.put(AppResources.id.char_homophone, 5);
        sViewsWithIds.put(AppResources.id.cover, 6);
        sViewsWithIds.put(AppResources.id.main, 7);
        sViewsWithIds.put(AppResources.id.kana_image, 8);
        sViewsWithIds.put(AppResources.id.kana_text, 9);
        sViewsWithIds.put(AppResources.id.kana_formula, 10);
        sViewsWithIds.put(AppResources.id.kana_romaji, 11);
        sViewsWithIds.put(AppResources.id.audioButton, 12);
    }
    /**
     * Starts at -1 with all bits set; the constructor's call to invalidateAll replaces it with 0x2
     * before the binding is handed out.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout root;

    public CharacterLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count, one more than the highest index put in sViewsWithIds (12), so
        // every mapped view has a slot to land in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CharacterLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: slot 12,
        // audioButton, goes first and slot 1, main_char, goes last. A slot whose view has another
        // type throws ClassCastException here.
        super(bindingComponent, root, 0, (AudioButton) bindings[12], (YSTextview) bindings[5], (YSTextview) bindings[4],
                (CharacterView) bindings[3], (View) bindings[6], (CharacterGrid) bindings[2], (YSTextview) bindings[10],
                (ImageView) bindings[8], (YSTextview) bindings[11], (YSTextview) bindings[9],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        // Clears the root's plain tag once the root is captured; setRootTag then links this
        // binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 16 leaves the binding unchanged and returns false, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 16 is the binding id of the letter variable
        if (16 == variableId) {
            setLetter((KoreanLetter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLetter(@Nullable KoreanLetter Letter) {
        // Only stores the letter in mLetter; it sets no dirty bit and requests no rebind.
        this.mLetter = Letter;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without writing to any view; hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings counts any nonzero value as pending; this class only ever
                // sets 0x2.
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
        // The constructor passes a local field count of 0, so no fields are observed and a field
        // change never marks this binding dirty.
        return false;
    }
}
