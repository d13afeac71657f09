/*
 * Holds references to the views of a comic panel: the picture, dialog and question areas, audio
 * buttons, a loading animation, sentence and translation layouts, and two guidelines. No data
 * variables are bound, so the real work happens in the constructor. It maps the root and sixteen
 * id-mapped views into slots and passes them to the superclass in the superclass's parameter
 * order. It then tags the root and requests a first rebind, and later rebinds only clear the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class ComicReaderBinding extends LayoutComicDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16 with no gaps. The constructor reads bindings at these same
        // numbers, so renumbering an entry here means changing the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comic_pic, 1);
        sViewsWithIds.put(R.id.comic_dialog_archor, 2);
        sViewsWithIds.put(R.id.dialog_layout, 3);
        sViewsWithIds.put(R.id.question_layout, 4);
        sViewsWithIds.put(R.id.inside_audio_btn, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.sentence_layout, 7);
        sViewsWithIds.put(R.id.audio_archor, 8);
        sViewsWithIds.put(R.id.trans_audio_archor, 9);
        sViewsWithIds.put(R.id.trans_layout, 10);
        sViewsWithIds.put(R.id.sentence_layout_trans, 11);
        sViewsWithIds.put(R.id.trans_txt, 12);
        sViewsWithIds.put(R.id.audio_button_layout, 13);
        sViewsWithIds.put(R.id.audio_button, 14);
        sViewsWithIds.put(R.id.quater_guide, 15);
        sViewsWithIds.put(R.id.quater_3_guide, 16);
    }

    public ComicReaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: sixteen id slots plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ComicReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Each index must agree with the
        // slot in sViewsWithIds; for example comic_pic is slot 1 and the root mainContainer is slot
        // 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorsara.cn.widget.comic.ComicDialogLayout) bindings[3]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[7]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.widget.comic.ComicTransView) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            );
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        // invalidateAll comes last, so the first rebind request sees every field assigned.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit discards the all-bits initial value, and hasPendingBindings
                // treats any nonzero value the same way.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // This lock pairs with the ones in invalidateAll and hasPendingBindings, so the reset is
        // seen consistently across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
