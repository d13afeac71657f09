/*
 * Binds a seven-slot layout for a time value with minus and plus controls and their icons, rooted
 * in a RelativeLayout. mapBindings fills slots 1 to 6 from viewIdMap and slot 0 with root. The
 * array constructor casts the six child slots, forwards them to the superclass and keeps slot 0 as
 * rootLayout. invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags under
 * the instance lock, so a rebind request and its execution see one consistent value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TimeChangeBinding extends WmRepeatTimeModuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // view ids mapped to their index in the bindings array
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dorsara.cn.AppResources.id.change_layout, 1);
        viewIdMap.put(com.dorsara.cn.AppResources.id.minus, 2);
        viewIdMap.put(com.dorsara.cn.AppResources.id.minus_icon, 3);
        viewIdMap.put(com.dorsara.cn.AppResources.id.time_txt, 4);
        viewIdMap.put(com.dorsara.cn.AppResources.id.plus, 5);
        viewIdMap.put(com.dorsara.cn.AppResources.id.plus_icon, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public TimeChangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public TimeChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is mostly index order, except that the plus control and icon from slots 5 and
        // 6 come before time_txt from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared after the array is built, and setRootTag then makes the root carry
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the whole layout dirty; it is the only bit this class uses.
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
        // Nothing is observed, so no change ever triggers a rebind here.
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
