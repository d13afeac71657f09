/*
 * Binds a seven-slot layout of a background, a scroll view, a container, a title, a list and a
 * gradient, with a RelativeLayout at slot 0. mapBindings walks root to fill the array using
 * viewIdMap. The array constructor gives all seven slots, root included, to the superclass. The
 * instance lock guards mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScrollGradientBinding extends T43ViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // view ids mapped to their index in the bindings array
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dorsara.cn.AppResources.id.bg, 1);
        viewIdMap.put(com.dorsara.cn.AppResources.id.scroll_view, 2);
        viewIdMap.put(com.dorsara.cn.AppResources.id.main_container, 3);
        viewIdMap.put(com.dorsara.cn.AppResources.id.title, 4);
        viewIdMap.put(com.dorsara.cn.AppResources.id.rv, 5);
        viewIdMap.put(com.dorsara.cn.AppResources.id.gradient, 6);
    }

    public ScrollGradientBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ScrollGradientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed up along with the others, and the order follows the superclass: bg from
        // slot 1 is first and the gradient from slot 6 is second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        // main is inherited; its tag is cleared before setRootTag marks root with this binding.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag to 0.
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
        // No observable fields are tracked, so false is returned for every change.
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
