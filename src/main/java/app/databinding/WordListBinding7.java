/*
 * Holds the views of a list screen and binds no data. The screen has a header bar, a count text,
 * eye and sort controls, a RecyclerView, setting and review buttons, an empty-state layout and two
 * progress bars. The constructor resolves fourteen views, keeps the root RelativeLayout here,
 * hands the rest to the superclass and requests a pass. That pass only clears the dirty bit, so
 * callers fill every view themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WordListBinding7 extends ActivityStarWordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 are found by id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.sub_header, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.total_count, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.eye_btn, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.eye, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.sort_btn, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.sort_text, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.rv, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.setting_btn, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.review_btn, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.no_words_layout, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.progress_bar, 12);
        sViewsWithIds.put(com.dorsara.cn.R.id.trans_progress_bar, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public WordListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 elements cover slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public WordListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow the superclass constructor's parameter
        // order, not slot order, so the first is slot 5 and the second is slot 4. A mismatched
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[4]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.ui.story.NotificationLayout) bindings[11]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[12]
            , (com.dorsara.cn.widget.LessonButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[9]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[13]
            );
        // The root is held only by this class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag, meaning a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, and the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
