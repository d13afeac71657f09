/*
 * Concrete binding that finds seven id-bearing views and the root in the inflated tree and passes
 * them up to ReadingStepLayoutBinding. It has no variables or expressions, so its rebind cycle
 * only moves mDirtyFlags. The constructor's invalidateAll sets the flags to 1 and requests a
 * rebind, and executeBindings clears them to 0 without touching any view. hasPendingBindings stays
 * true until that clear happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LessonSectionBinding extends ReadingStepLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.cv_lesson_section, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.iv_icon, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.lesson_state_icon_container, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.state_pass_icon, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.state_unlock_icon, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.iv_lock, 6);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.tv_description, 7);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LessonSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LessonSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 6 (iv_lock)
        // goes third, ahead of slots 3 to 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on root so
        // DataBindingUtil.getBinding(root) can find it.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
