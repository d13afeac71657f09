/*
 * Binds the audio avatar card layout's views to the fields of its parent type and does no data
 * binding of its own. The first constructor collects the inflated views into an eight-slot array,
 * and the second hands them to the parent constructor and attaches this binding to the root. The
 * layout has no variables and observes no fields, so the dirty flag only records whether the first
 * pass is still due: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudioAvatarCardBinding extends DialogViewLeftBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry links a layout id to a slot of the bindings array; the ids fill slots 1 to 7,
        // and slot 0 is left for the root, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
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
    public final android.widget.FrameLayout mboundView0;

    public AudioAvatarCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is slot 0 plus the seven id slots, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AudioAvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the view found at that slot; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dorsara.cn.widget.AvatarView) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the root was found by; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran when the parent constructor returned, so this replaces
        // its all-ones value with 0x1 and schedules the first pass.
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
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
