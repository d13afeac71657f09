/*
 * Binds a clock layout whose root is an RCRelativeLayout, mapping four child views by id and
 * passing them to the superclass in slot order 1, 3, 4, 2. The two constructors run in sequence.
 * The first finds the views in a single pass over root, and the second casts them, attaches the
 * binding to root and schedules a first rebind. Pending work is recorded only in mDirtyFlags,
 * which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ClockBinding extends MissionCountdownViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bg_gradient, 1);
        sViewsWithIds.put(AppResources.id.timer_bg, 2);
        sViewsWithIds.put(AppResources.id.clock, 3);
        sViewsWithIds.put(AppResources.id.time_txt, 4);
    }
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ClockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ClockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GradientLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (com.dorsara.cn.widget.RCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This is called after the lock is released, so scheduling the rebind does not hold this
        // object's monitor.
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
}
