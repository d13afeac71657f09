/*
 * Binds a layout with a FrameLayout root and no binding variables. The constructor maps the
 * inflated view tree into a seven-slot array, hands six child views to the
 * CoinConsumeHistoryBinding superclass and keeps the root itself. It then schedules one rebind.
 * The dirty-flag field only records whether that rebind is still pending: executeBindings does no
 * view work and just clears it, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class BuyNothingBinding extends CoinConsumeHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(AppResources.id.no_cosume_layout, 1);
        viewIds.put(AppResources.id.consume_nothing, 2);
        viewIds.put(AppResources.id.buy_nothing_title, 3);
        viewIds.put(AppResources.id.header, 4);
        viewIds.put(AppResources.id.rv, 5);
        viewIds.put(AppResources.id.progress, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public BuyNothingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public BuyNothingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the superclass constructor expects. If the layout
        // puts a different view class at that id, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dorsara.cn.widget.HeaderBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
