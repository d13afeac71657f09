/*
 * Binds a sentence card layout: a FrameLayout root holding an RCRelativeLayout card, a card
 * FrameLayout, a formula text, a ConstraintLayout sentence card, an audio FrameLayout with its
 * NoRippleAudioButton, a PowerFlowLayout and a translation text. mapBindings resolves the eight
 * inner views by id into slots 1 to 8, and the constructor passes them to the superclass. There
 * are no variables or observed fields, so the dirty flags only mark a pending rebind that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class SentenceCardBinding extends JaKanjiPagerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers here must match the casts in the constructor. For example, slot 6 (audio) is
     * cast to NoRippleAudioButton and slot 5 (audio_btn) to FrameLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(AppResources.id.card_view, 1);
        viewIdMap.put(AppResources.id.card_layout, 2);
        viewIdMap.put(AppResources.id.formula_view, 3);
        viewIdMap.put(AppResources.id.sentence_card, 4);
        viewIdMap.put(AppResources.id.audio_btn, 5);
        viewIdMap.put(AppResources.id.audio, 6);
        viewIdMap.put(AppResources.id.sentence_layout, 7);
        viewIdMap.put(AppResources.id.trans, 8);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SentenceCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public SentenceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order (6, 5, 2, 1, 3, 4, 7, 8); the superclass parameters
        // decide their order.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
