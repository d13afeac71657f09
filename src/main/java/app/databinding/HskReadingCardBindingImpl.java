/*
 * Captures a LinearLayout root and five child views into superclass fields, and binds no data to
 * them. invalidateAll and executeBindings only set and clear a single dirty bit. Because the
 * layout declares no variables or observables, setVariable and onFieldChange do no work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class HskReadingCardBindingImpl extends HskReadingCardBinding4  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five ids fill slots 1 to 5. The root takes slot 0 through its tag, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.normal_index, 1);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.normal_index_bg, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.select_index, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.index_txt, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.card, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public HskReadingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HskReadingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 5 first, then
        // slot 4, then slots 1 to 3. The 0 means no LiveData is observed.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.ui.story.HSKReadingHorCard) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding marker tag, and it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-rebind bit.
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
        // Any id is accepted and ignored, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
