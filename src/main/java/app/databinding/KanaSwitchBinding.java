/*
 * Binds a kana display screen with no data variables. Thirteen id-tagged views plus the root are
 * mapped into fourteen slots, cast to their widget types and handed to the parent class, which
 * keeps them as fields, with the root becoming mainContainer. The class adds only the dirty-flag
 * cycle, guarded by the instance lock: invalidateAll sets mDirtyFlags to 1 and schedules a rebind,
 * hasPendingBindings checks it, and executeBindings resets it to 0 without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class KanaSwitchBinding extends KanaWritingDisplayViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_layout, 1);
        sViewsWithIds.put(R.id.switch_inner, 2);
        sViewsWithIds.put(R.id.hira, 3);
        sViewsWithIds.put(R.id.kata, 4);
        sViewsWithIds.put(R.id.speaker, 5);
        sViewsWithIds.put(R.id.romaji, 6);
        sViewsWithIds.put(R.id.fomular_layout, 7);
        sViewsWithIds.put(R.id.fomular_kata, 8);
        sViewsWithIds.put(R.id.fomular_hira, 9);
        sViewsWithIds.put(R.id.pager_layout, 10);
        sViewsWithIds.put(R.id.kata_gallery, 11);
        sViewsWithIds.put(R.id.hira_gallery, 12);
        // Slots 1 to 13 are used; a new id must take slot 14 and raise the count passed to
        // mapBindings to 15.
        sViewsWithIds.put(R.id.bottom_layout, 13);
    }

    public long mDirtyFlags = -1L;

    public KanaSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and the thirteen ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public KanaSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: for example the first view passed
        // is bindings[13], the bottom_layout frame, and the ninth is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView) bindings[9]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.language.ja.kana.KanaWritingDisplayGallery) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.language.ja.kana.KanaWritingDisplayGallery) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            );
        // The root, slot 0, is held by the parent as mainContainer; its tag is cleared before
        // setRootTag attaches this binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 replaces the initial -1; any non-zero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held for the read so the check sees the value last written by
            // invalidateAll or executeBindings.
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
        synchronized(this) {
            // Nothing is bound, so a pass just marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
