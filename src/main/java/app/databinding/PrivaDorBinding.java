/*
 * Binds a letter display layout with no data variables. Eight id-tagged views plus the root fill
 * nine slots, are cast to their widget types and passed to the parent class, with the root ending
 * up as mainContainer. State is limited to mDirtyFlags under the instance lock: invalidateAll sets
 * it to 1 and requests a rebind, hasPendingBindings checks it, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class PrivaDorBinding extends KoNmonicsDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_layout, 1);
        sViewsWithIds.put(R.id.switch_inner, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.speaker, 4);
        sViewsWithIds.put(R.id.romaji, 5);
        sViewsWithIds.put(R.id.pager_layout, 6);
        sViewsWithIds.put(R.id.gallery, 7);
        // Slots 1 to 8; the casts in the second constructor index the mapped array by these
        // values.
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }

    public long mDirtyFlags = -1L;

    public PrivaDorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PrivaDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; the root, bindings[0], is third and
        // becomes mainContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.dorsara.cn.widget.language.ko.letter.KoNmonicsGallery) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        // The root's tag is cleared through mainContainer, which holds the same view as slot 0.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes happen under the lock so a concurrent hasPendingBindings sees either the old
            // or the new value.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
