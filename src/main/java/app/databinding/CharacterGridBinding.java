/*
 * Holds the views of a FrameLayout-rooted layout with a grid and a single character view, and
 * binds no data to them. The two-argument constructor has mapBindings gather the views into a
 * three-slot array. The array constructor casts each slot, gives slots 1 and 2 to the superclass
 * and keeps slot 0 as the root. dirtyFlags only records that invalidateAll has run since the last
 * executeBindings.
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
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;

public class CharacterGridBinding extends CharacterWiringtingViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each id maps to its index in the array that mapBindings fills. Index 0 is left for the
        // root, and the size 3 passed to mapBindings covers the root plus these two.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.grid, 1);
        viewIdMap.put(AppResources.id.character_view, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Bit 1 marks a pending full rebind. The starting -1 is replaced with 1 by invalidateAll at
     * the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public CharacterGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3, includes, viewIdMap));
    }

    public CharacterGridBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 0 means no observed field slots. Slot 2 goes in first as the character view and slot
        // 1 as the grid, following the superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0, (CharacterView) bindings[2]
                , (CharacterGrid) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, then marks the root as belonging to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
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
        // There is nothing to push into views, so a pass only clears the pending bit.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
