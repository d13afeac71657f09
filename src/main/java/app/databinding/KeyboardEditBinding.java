/*
 * Binds a layout that has a frame root around one edit field and takes two variables, a display
 * state and a word view model. setVariable routes ids 9 and 27 to setDisplay and setModel. Those
 * setters only store the reference: neither marks a dirty bit nor requests a rebind.
 * executeBindings applies nothing from either value and only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model2.DisplayState;
import app.model5.WordViewModel;

public class KeyboardEditBinding extends WrappedEditViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the edit field is mapped by id, at slot 1; the frame root takes slot 0.
        sViewsWithIds.put(AppResources.id.edit_view, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public KeyboardEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public KeyboardEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.keyboard.KeyboardlessEditText) bindings[1]
            );
        // The root is kept in this class rather than passed to the superclass, which receives only
        // the edit field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After invalidation only bit 0x4 is set, and any non-zero value counts as
                // pending.
                mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setDisplay((DisplayState) variable);
        }
        else if (27 == variableId) {
            setModel((WordViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplay(@Nullable DisplayState Display) {
        this.display = Display;
    }
    @Override
    public void setModel(@Nullable WordViewModel Model) {
        this.model = Model;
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
