/*
 * Holds the views of a RelativeLayout-rooted layout with a header, a tab list, a ViewPager and a
 * progress bar, and binds no data to them. mapBindings fills a five-slot array from the ids in
 * viewIdMap. The array constructor casts slots 1 to 4 for the superclass and keeps slot 0 as
 * rootLayout. dirtyFlags only records an invalidation until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public class TabbedPageBinding extends DifficultKpListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each id's number is its index in the bindings array. Slot 0 is kept for the root, so 5
        // slots are requested.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.tab_layout, 2);
        viewIdMap.put(AppResources.id.view_pager, 3);
        viewIdMap.put(AppResources.id.progress, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit 1 marks a pending full rebind. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public TabbedPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 5, includes, viewIdMap));
    }

    public TabbedPageBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 2 (the tab_layout id) is cast to RecyclerView and slot 3 to ViewPager. The inflated
        // views must have these types, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (HeaderBar) bindings[1],
                (YSProgressBar) bindings[4], (RecyclerView) bindings[2]
                , (ViewPager) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then marks the root as owned by this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Sets the single pending bit checked by hasPendingBindings.
            dirtyFlags = 1L;
        }
        // Calls (or schedules calls) pending bindings to execute. If a ViewDataBinding is not attached
        // to a window, it will change the variables but not update the UI immediately. When View.OnAttachStateChangeListener
        // is called, the ViewDataBinding will execute the pending bindings. The onRebind
        // callback must be registered by using addOnRebindCallback.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No data reaches the views, so the pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

}
