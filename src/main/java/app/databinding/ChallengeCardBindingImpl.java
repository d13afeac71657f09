/*
 * Captures seven views of a card layout into fields of the superclass and binds no data to them.
 * The root FrameLayout is kept in mboundView0. The only dirty bit is the full-rebind flag, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ChallengeCardBindingImpl extends GamblingInitCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 6 of the bindings array. Slot 0 is the root, found through its
        // layout tag, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bet_title, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.bg_img, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.cover, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.cover2, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.join_chanllenge_button, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.mission_sub, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;

    public ChallengeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChallengeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots are observed, so onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag held the marker that mapBindings used to find it and is not needed
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones initial value. Once executeBindings clears
                // it, hasPendingBindings returns false until invalidateAll runs again.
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
        // The layout declares no variables, yet every id returns true and the value is discarded.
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
            // There is nothing to bind, so a pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
