/*
 * Holds the views of a card layout and binds no data. The layout has a root FrameLayout, a
 * ConstraintLayout, two images, a Lottie animation view, a title text view and a progress widget.
 * Construction resolves the seven views, marks the binding dirty and requests a rebind. The pass
 * only clears that mark, so setting images, text and progress is up to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopicCardBinding3 extends ComicLayoutViewholderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 are found by id. Slot 0, the root, comes from its binding tag.
        sViewsWithIds.put(com.dorsara.cn.R.id.main, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.bg_book, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.boy, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.lock_boy, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_title, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.progress_view, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public TopicCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 elements cover slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TopicCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The argument order (2, 3, 4, 1, 6, 5) differs from slot
        // order and must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.TopicProgress) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        // The root stays in this class and is not handed to the superclass.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole flag marks one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
