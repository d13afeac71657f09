/*
 * Binds a layout with a FrameLayout root and eighteen child views found by id, and hands each one
 * to the superclass. The children include an audio panel, several control buttons, a scrolling
 * content area, a tip overlay and a translation text view. No variables or expressions are bound:
 * setVariable stores nothing and executeBindings only clears mDirtyFlags, so the class serves as a
 * typed lookup of those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReadingPageBinding extends ReadingActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids go to slots 1 through 18; slot 0 is reserved for the root, which is why the
        // array size passed below is 19.
        sViewsWithIds.put(com.dorsara.cn.R.id.content_layout, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.scroll_content, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.rading_view, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.mark_button, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.tip_layout, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.tip_layout_inside, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.tip_title, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.tip_content, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.step, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.cover, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.audio_speaker, 11);
        sViewsWithIds.put(com.dorsara.cn.R.id.back, 12);
        sViewsWithIds.put(com.dorsara.cn.R.id.change_mode_btn, 13);
        sViewsWithIds.put(com.dorsara.cn.R.id.play_audio, 14);
        sViewsWithIds.put(com.dorsara.cn.R.id.settings, 15);
        sViewsWithIds.put(com.dorsara.cn.R.id.show_trans_button, 16);
        sViewsWithIds.put(com.dorsara.cn.R.id.audio_panel, 17);
        sViewsWithIds.put(com.dorsara.cn.R.id.translate_view, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ReadingPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root plus the 18 mapped ids, and the count must reach the highest slot
        // index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ReadingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, not slot numbers: audio_panel from slot 17
        // is first, audio_speaker from slot 11 second, content_layout from slot 1 fifth and
        // translate_view from slot 18 last. step in slot 9 is taken as a plain View, so any view
        // type fits there.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.audio.AudioPlayControllerLayout) bindings[17]
            , (com.dorsara.cn.ui.reading.views.ReadingSpeakersView) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (com.dorsara.cn.ui.reading.views.ReadingModeChangeButton) bindings[13]
            , (com.dorsara.cn.ui.reading.views.ReadingContentScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorsara.cn.ui.reading.views.MarkAsReadButton) bindings[4]
            , (com.dorsara.cn.ui.reading.views.ReadingDownloadIcon) bindings[14]
            , (com.dorsara.cn.ui.reading.ReadingView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[15]
            , (com.dorsara.cn.ui.reading.views.ReadingTranButton) bindings[16]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here, because the child views are located through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks one pending pass for hasPendingBindings.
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
                // Returns true for every id without keeping the value.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so the pass only resets the flags, under the lock that
            // invalidateAll also uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
