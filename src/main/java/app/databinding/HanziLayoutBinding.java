/*
 * Concrete binding for a hanzi layout built on MultipleWordComponentExpandViewUnitBinding.
 * mapBindings fills a four-slot array from the root's view tree, with slot 0 holding the root and
 * slots 1 to 3 holding the views in viewIdToIndex, and the second constructor hands those views to
 * the base. With no observed fields, the dirty flag just goes from set by invalidateAll to cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MotherLocaleTextView;

public class HanziLayoutBinding extends MultipleWordComponentExpandViewUnitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indices must stay within 1 to 3, because slot 0 is the root and mapBindings is asked for
        // 4 slots.
        viewIdToIndex.put(AppResources.id.hanzi, 1);
        viewIdToIndex.put(AppResources.id.line, 2);
        viewIdToIndex.put(AppResources.id.component_layout, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public HanziLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
    }
    public HanziLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes container, text view, line view in that order, so slots go in as 3, 1, 2.
        // For example, component_layout from slot 3 becomes the first view argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (MotherLocaleTextView) bindings[1]
            , (View) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter, which shadows the field, so that View is the one
        // registered as holding this binding.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
