/*
 * Concrete binding for a header layout whose root FrameLayout holds five id-mapped views, which it
 * passes to the ActivityChallengeInfo2Binding constructor. It binds no variables and observes no
 * fields, so its only state is a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class HeaderIconsBinding extends ActivityChallengeInfo2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(AppResources.id.header, 1);
        sViewsWithIds.put(AppResources.id.icon, 2);
        sViewsWithIds.put(AppResources.id.review_icon, 3);
        sViewsWithIds.put(AppResources.id.icon1, 4);
        sViewsWithIds.put(AppResources.id.icon2, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public HeaderIconsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HeaderIconsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the super constructor expects, so bindings[3] comes last.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[4]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // Reports success for any variable id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so executing bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
