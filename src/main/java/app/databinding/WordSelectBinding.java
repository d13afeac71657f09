/*
 * Binds a word list layout of nineteen views to HskWordListBinding. The views are a header with
 * edit and cancel controls; a sub-header with count, sort and select-all controls; a topic
 * selector; the list; a bottom button area; an empty-state layout; and a progress bar. The root
 * RelativeLayout stays here as mboundView0, and the eighteen views mapped by id go to the
 * superclass. Without variables or observed fields, the dirty flag only marks a pending pass, and
 * executeBindings completes it by clearing the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WordSelectBinding extends HskWordListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.edit_btn, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.edit_text, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.edit_icon, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.cancel_btn, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sub_header, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.total_count, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sort_btn, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.sort_text, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.select_all_btn, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.select_all_text, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.topic_select, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bottom_btn_container, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.check_and_countinue_layout, 15);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.button, 16);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.no_words_layout, 17);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progress_bar, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;
    public WordSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the ids at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public WordSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: bottom_btn_container from slot 14 comes
        // first, and total_count from slot 7 comes last. TextView and LinearLayout each appear for
        // several arguments, so swapping two slots of the same type would still compile and run
        // but would wire fields to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.dorsara.cn.widget.LessonButton) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.ui.story.NotificationLayout) bindings[17]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Held here because the superclass has no field for the root. Its tag is cleared once
        // mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: the single bit stands for a full pass, and no other bits
                // exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs this read with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is reported as accepted and nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed, so changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view values are computed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
