/*
 * Binds a topic detail layout of sixteen views to TtMainBinding. The views are a scroll view
 * holding step, icon, title and list; a bottom play button with background, progress, icon and
 * text; a crown; an audio play bar; and a header with close. The root FrameLayout stays here as
 * mboundView0, and the other fifteen views are mapped by id and passed to the superclass. There
 * are no variables or observed fields, so the dirty flag only marks a pending pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicDetailBinding extends TtMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.step, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.topic_icon, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bottom_btn_container, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.play_btn, 7);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.play_btn_background, 8);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.play_btn_progress, 9);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.play_btn_icon, 10);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.play_btn_text, 11);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.crown, 12);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.audio_play_bar, 13);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header, 14);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.close, 15);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    public TopicDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen ids registered at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public TopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order: the first argument is audio_play_bar
        // from slot 13, and the last is topic_icon from slot 3. Each slot from 1 to 15 is used
        // once, and each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.tt.TTAudioPlayBar) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is not among the superclass fields, so it is kept here. Its tag is cleared
        // after mapping, and setRootTag then links this binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit, so hasPendingBindings reports true
                // until the scheduled pass runs.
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
        boolean variableSet = true;
        // No variables exist, so every id is reported as accepted without anything being stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
