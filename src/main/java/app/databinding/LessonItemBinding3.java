/*
 * Finds views by id and hands them, in a fixed order, to the T60AudioMessageBinding constructor.
 * The short constructor scans the root into eight slots. The long one casts each slot, clears the
 * main container tag, records the binding on the root and requests a first pass. No variables are
 * bound, so the dirty flag only tracks whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.SemiSquareButton;

public class LessonItemBinding3 extends  T60AudioMessageBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes =
null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is absent here,
    // and it is the slot the constructor reads as the ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.avatar_view, 1);
    sViewsWithIds.put(AppResources.id.content_container, 2);
    sViewsWithIds.put(AppResources.id.content_view, 3);
    sViewsWithIds.put(AppResources.id.play_btn, 4);
    sViewsWithIds.put(AppResources.id.play_bar, 5);
    sViewsWithIds.put(AppResources.id.slow_play_btn, 6);
    sViewsWithIds.put(AppResources.id.slow_play_btn_icon, 7);
}

    public LessonItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one more than the highest slot in sViewsWithIds, which is 7, so indexes 0
        // through 7 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LessonItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (RCRelativeLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[5]
            , (FrameLayout) bindings[4]
            , (SemiSquareButton) bindings[6]
            , (NoRippleAudioButton) bindings[7]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock the flag goes from its initial -1 (all bits set) to 1. Both
                // values are nonzero, so hasPendingBindings stays true until executeBindings
                // writes 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
