/*
 * Wraps a card root holding five id'd views and passes them to CourseChangeBinding with no bound
 * expressions. The views are a ConstraintLayout main container, a GradientLayout select
 * background, an RCImageView flag, a YSTextview text and an ImageView highlight icon. They are
 * located by id into six slots and cast in the parent's parameter order; the root is then untagged
 * before setRootTag and invalidateAll. Dirty tracking holds one bit that is set, reported and
 * cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class SelectableFlagCardBinding extends CourseChangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slot numbers run from 1 to 5 and slot 0 is the card root, so mapBindings gets a size of
        // 6.
        sViewIds.put(R.id.main_container, 1);
        sViewIds.put(R.id.select_bg, 2);
        sViewIds.put(R.id.flag, 3);
        sViewIds.put(R.id.text, 4);
        sViewIds.put(R.id.highlight_icon, 5);
    }
    // views
    @NonNull
    public final com.dorsara.cn.widget.DorsaRaCardView mRootLayout;

    public SelectableFlagCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    public SelectableFlagCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: flag (3), highlight_icon (5), main_container
        // (1), select_bg (2), text (4). A wrong index fails at the cast only when the view found
        // there is not of the expected class.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.mRootLayout = (com.dorsara.cn.widget.DorsaRaCardView) bindings[0];
        // Clears the tag used during view lookup before the root is tied to this binding by
        // setRootTag.
        this.mRootLayout.setTag(null);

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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
