/*
 * Finds an image and two Lottie animation views by id and passes them to the
 * LessonFinishListHeaderAnimationBinding constructor. It keeps the root ConstraintLayout in its
 * own rootLayout field. Construction scans the root into four slots, clears the root layout tag,
 * records the binding on the root and calls invalidateAll. The dirty flag is then cleared by
 * executeBindings, which has no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;

public class LottieItemBinding extends  LessonFinishListHeaderAnimationBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes =
null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.lottie_2, 1);
    sViewsWithIds.put(AppResources.id.img, 2);
    sViewsWithIds.put(AppResources.id.lottie_1, 3);
}
@NonNull
public final ConstraintLayout rootLayout;

    public LottieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover index 0 for the root plus ids 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LottieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: lottie_1 in slot 3 is passed before lottie_2 in
        // slot 1. Changing the id map therefore requires changing these indexes too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (LottieAnimationView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
