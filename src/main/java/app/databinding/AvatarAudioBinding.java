/*
 * Binds a layout with a FrameLayout root and seven id-carrying child views, which are handed to
 * DialogViewRightBinding. It declares no binding variables and observes nothing. mapBindings
 * collects the views into an array, the second constructor casts each slot into the superclass
 * fields, and invalidateAll then marks the binding dirty. executeBindings only clears that mark,
 * so a rebind never writes to a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvatarAudioBinding extends DialogViewRightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot in the bindings array that the second constructor reads for that
        // id. Slot 0 belongs to the root, so the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.main_container, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.avatar_view, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.content_container, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.content_view, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.audio_card, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.audio_bg, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.audio_button, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRoot;

    public AvatarAudioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 is one root slot plus the seven ids above. A new id needs a larger length
        // and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AvatarAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dorsara.cn.widget.AvatarView) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clearing the root's tag after mapping keeps it from being read again, and setRootTag
        // then attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs right after super returns, so this call replaces the
                // all-ones start value with the single bit 0x1. hasPendingBindings stays true
                // until executeBindings clears it.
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
        // No variables are declared, so every variableId is reported as set while nothing is
        // stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
