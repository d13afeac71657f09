/*
 * Connects the splash layout to PreloadBinding by collecting its root and four named views through
 * mapBindings and handing them to the superclass. The layout declares no variables and no
 * observable fields, so the binding state is just one dirty bit. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it, all under the
 * binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public class SplashBindingImpl extends PreloadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers start at 1 because slot 0 is the root; with four ids, the array size passed
        // to mapBindings is 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.bg_image, 1);
        viewIdMap.put(AppResources.id.logo, 2);
        viewIdMap.put(AppResources.id.app_name, 3);
        viewIdMap.put(AppResources.id.progress, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: app_name (3),
        // bg_image (1), logo (2), progress (4). The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (YSTextview) bindings[3]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (YSProgressBar) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag below then records this binding on the root so it
        // can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public void executeBindings() {
        // The layout declares no variables, so there is nothing to bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;
}
