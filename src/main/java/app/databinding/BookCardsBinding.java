/*
 * Wraps an inflated view tree of 43 indexed views, keeps the root FrameLayout in rootLayout and
 * hands every other view, cast to its widget type, to the superclass constructor. The static table
 * sViewsWithIds tells mapBindings which slot each view id fills, and the second constructor reads
 * those slots back in the superclass's parameter order. mDirtyFlags is the only state:
 * invalidateAll sets it and calls requestRebind, and executeBindings clears it without writing to
 * any view, so a rebind leaves the screen unchanged. No layout variables or observed fields are
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class BookCardsBinding extends LayoutFragmentBelvoliaStudyBinding {
    
    /**
     * Null because there are no included layouts, so mapBindings builds no nested bindings and
     * hasPendingBindings has only this binding's own flags to check.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run without gaps from 1 to 42, and slot 0 is left for the root view, which is why
        // the array built below has 43 entries.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the second constructor reads. For example,
        // no_book_card goes to slot 1 and is read back as bindings[1] and cast to CardView, so
        // renumbering only one side gives the wrong view to a field or fails the cast.
        sViewsWithIds.put(AppResources.id.no_book_card, 1);
        sViewsWithIds.put(AppResources.id.pick_cover, 2);
        sViewsWithIds.put(AppResources.id.pick_title, 3);
        sViewsWithIds.put(AppResources.id.btn_done, 4);
        sViewsWithIds.put(AppResources.id.book_card, 5);
        sViewsWithIds.put(AppResources.id.bg_gradient, 6);
        sViewsWithIds.put(AppResources.id.cover, 7);
        sViewsWithIds.put(AppResources.id.book_setting_btn, 8);
        sViewsWithIds.put(AppResources.id.title, 9);
        sViewsWithIds.put(AppResources.id.progress_layout, 10);
        sViewsWithIds.put(AppResources.id.learned_layout, 11);
        sViewsWithIds.put(AppResources.id.learned_num, 12);
        sViewsWithIds.put(AppResources.id.learned_text, 13);
        sViewsWithIds.put(AppResources.id.progress_bar, 14);
        sViewsWithIds.put(AppResources.id.study_setting_btn, 15);
        sViewsWithIds.put(AppResources.id.arrow, 16);
        sViewsWithIds.put(AppResources.id.review_card, 17);
        sViewsWithIds.put(AppResources.id.done_bg, 18);
        sViewsWithIds.put(AppResources.id.review_finish, 19);
        sViewsWithIds.put(AppResources.id.review_arrow, 20);
        sViewsWithIds.put(AppResources.id.content_layout, 21);
        sViewsWithIds.put(AppResources.id.state_layout, 22);
        sViewsWithIds.put(AppResources.id.state_layout2, 23);
        sViewsWithIds.put(AppResources.id.review_count, 24);
        sViewsWithIds.put(AppResources.id.finish_icon, 25);
        sViewsWithIds.put(AppResources.id.review_title, 26);
        sViewsWithIds.put(AppResources.id.review_subtitle, 27);
        sViewsWithIds.put(AppResources.id.study_card, 28);
        sViewsWithIds.put(AppResources.id.study_finish, 29);
        sViewsWithIds.put(AppResources.id.study_arrow, 30);
        sViewsWithIds.put(AppResources.id.study_content_layout, 31);
        sViewsWithIds.put(AppResources.id.study_state_layout, 32);
        sViewsWithIds.put(AppResources.id.study_state_layout2, 33);
        sViewsWithIds.put(AppResources.id.study_count, 34);
        sViewsWithIds.put(AppResources.id.study_finish_icon, 35);
        sViewsWithIds.put(AppResources.id.study_title, 36);
        sViewsWithIds.put(AppResources.id.study_subtitle, 37);
        sViewsWithIds.put(AppResources.id.difficult_card, 38);
        sViewsWithIds.put(AppResources.id.star_bg, 39);
        sViewsWithIds.put(AppResources.id.diff_icon, 40);
        sViewsWithIds.put(AppResources.id.arrow1, 41);
        sViewsWithIds.put(AppResources.id.progress_mask, 42);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public BookCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 43 is the 42 mapped ids plus slot 0 for the root, so it covers the highest
        // slot, 42, which holds progress_mask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public BookCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // view is bindings[16] (arrow) and the second is bindings[41] (arrow1). A slot holding a
        // widget of another type than its cast throws ClassCastException here, while a null slot
        // passes the cast as null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[41]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (com.dorsara.cn.widget.RCImageView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.view.View) bindings[18]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.dorsara.cn.widget.GradientLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root of the mapped tree, and it is kept here rather than passed to the
        // superclass.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing this tag must come before setRootTag(root): if bindings[0] is root itself, the
        // reverse order would wipe the tag that links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests starts only after every view field is assigned. By
        // now the field initializer, which runs after super(...) returns, has set all 64 flag
        // bits, and this call narrows them to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are changed under this object's lock so that hasPendingBindings and
        // executeBindings, possibly on another thread, see either the old value or the new one.
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves the flags at 1 and only executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gets true back, and the value is neither stored nor applied, so setting
        // a variable never triggers a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change report never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind: no view property is written, so the views keep
        // what the inflated layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
