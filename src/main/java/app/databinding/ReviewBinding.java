/*
 * Concrete binding for a layout whose root is a RelativeLayout and whose 22 listed ids fill
 * AiReviewChooseBinding's view fields. The constructor lets ViewDataBinding.mapBindings collect
 * the root and each view with a listed id into a 23-slot array, then hands the slots to the
 * superclass in that class's parameter order. No variable is stored and no observable field is
 * watched, so binding only tracks a dirty flag: invalidateAll raises it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ReviewBinding extends AiReviewChooseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 22 come from here, and slot
     * 0 holds the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.id.bg, 1);
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.settings_btn, 3);
        sViewsWithIds.put(AppResources.id.ai_review_daily_layout, 4);
        sViewsWithIds.put(AppResources.id.title, 5);
        sViewsWithIds.put(AppResources.id.review_info, 6);
        sViewsWithIds.put(AppResources.id.word_card, 7);
        sViewsWithIds.put(AppResources.id.word_count, 8);
        sViewsWithIds.put(AppResources.id.gramamr_card, 9);
        sViewsWithIds.put(AppResources.id.grammar_count, 10);
        sViewsWithIds.put(AppResources.id.sb_tiedan, 11);
        sViewsWithIds.put(AppResources.id.ai_review_endless_layout, 12);
        sViewsWithIds.put(AppResources.id.endless_main_container, 13);
        sViewsWithIds.put(AppResources.id.endless_title, 14);
        sViewsWithIds.put(AppResources.id.endless_subtitle, 15);
        sViewsWithIds.put(AppResources.id.endless_word_title, 16);
        sViewsWithIds.put(AppResources.id.endless_grammar_title, 17);
        sViewsWithIds.put(AppResources.id.icon_word, 18);
        sViewsWithIds.put(AppResources.id.icon_grammar, 19);
        sViewsWithIds.put(AppResources.id.more_review_option, 20);
        sViewsWithIds.put(AppResources.id.start_btn, 21);
        sViewsWithIds.put(AppResources.id.progress, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root at slot 0 plus the 22 ids above; an id not found in the
        // view tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are listed in the superclass constructor's parameter order, not slot order, and
        // many share a type, such as the YSTextviews at slots 5, 6, 8, 10, 14, 15, 16, 17 and 20,
        // so a misplaced entry still compiles; the 0 local fields is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.dorsara.cn.widget.GeneralBackground2) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.dorsara.cn.widget.YSTextview) bindings[20]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[22]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.dorsara.cn.widget.FunctionButton) bindings[3]
            , (com.dorsara.cn.widget.LessonButton) bindings[21]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings read; setRootTag then stores this binding on root
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this replaces it with 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 1, so this returns true; after
            // executeBindings it is 0 and this returns false.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
