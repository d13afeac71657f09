/*
 * Binds the views of a layout whose binding class holds no variables, so a bind pass has nothing
 * to write and only clears state. The one-argument constructor walks the root's view tree into a
 * five-slot array and passes four of those views to the superclass constructor in the order it
 * expects. A single dirty bit records that a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class AsReadBinding extends MarkAsReadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bg_decor, 1);
        sViewsWithIds.put(AppResources.id.as_read_btn, 2);
        sViewsWithIds.put(AppResources.id.as_read_txt, 3);
        sViewsWithIds.put(AppResources.id.correct_icon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AsReadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids above. mapBindings fills each slot with
        // the view found for that id under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AsReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order but in the superclass parameter order. Slot 2 goes
        // first and slot 1 goes third. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the root carried from the layout, so the view holds no tag once
        // it has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in this class and stands for a full refresh.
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
            // Reports success for any id and stores nothing, since this class holds no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
