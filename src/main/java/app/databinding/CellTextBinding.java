/*
 * Binds a cell whose root is a FrameLayout holding one text view. A single dirty flag records only
 * whether a rebind is pending, because no variables or observed fields feed it. mapBindings fills
 * a two-slot view array. The constructor hands slot 1 to the superclass, keeps slot 0 as
 * cellLayout, then schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class CellTextBinding extends TtChartCellBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Puts the view with id cell_text into slot 1 of the array that mapBindings builds. Slot 0
        // holds the root layout.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.cell_text, 1);
    }
    @NonNull
    public final android.widget.FrameLayout cellLayout;

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;


    public CellTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public CellTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base that no observable fields are tracked, which is why onFieldChange
        // can answer false.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
        );
        this.cellLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was read while mapping, before setRootTag stores this binding on the
        // root.
        this.cellLayout.setTag(null);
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
        // Runs after requestRebind. There are no values to push into views, so it only clears the
        // flag, and hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
