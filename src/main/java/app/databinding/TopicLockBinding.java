/*
 * Concrete binding for a story topic item layout that has no binding expressions. The constructor
 * maps the root FrameLayout and six children (three images or animation views, an inner
 * ConstraintLayout, a title and a progress view) and hands the children to the parent class in its
 * parameter order. The dirty flags only mark a pending pass, and executeBindings clears them
 * without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicLockBinding extends StoryTopicViewholderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each child id a slot from 1 to 6; slot 0 stays for the root, which mapBindings
        // fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.main, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.bg_book, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.boy, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.lock_boy, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_title, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.progress_view, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TopicLockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TopicLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, so slot 1, the ConstraintLayout, is passed
        // fourth. A type mismatch at any slot would throw a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.TopicProgress) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it stands for a full rebind; requestRebind then
                // schedules executeBindings.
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
        // No expressions exist, so the pass only resets the flags to zero, which ends the pending
        // state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
