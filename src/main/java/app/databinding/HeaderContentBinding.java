/*
 * Binds a layout holding a header bar and a content container, finds those views by id and passes
 * them to the CoinIntroBinding parent. The two-argument constructor collects the views into an
 * array, and the three-argument one stores them and marks the binding dirty. executeBindings then
 * only clears the dirty flag, because nothing here evaluates variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class HeaderContentBinding extends CoinIntroBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number is a slot in the array that mapBindings fills; slot 0 is the root, so the
        // header goes to index 1 and the content to index 2.
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.content, 2);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public HeaderContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root slot plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public HeaderContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match viewIdMap: slot 2 is cast to the content LinearLayout and slot
        // 1 to the HeaderBar.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (com.dorsara.cn.widget.HeaderBar) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit, so hasPendingBindings reports true until executeBindings runs.
            // requestRebind is called outside the lock, so the monitor is not held while the
            // rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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


}
