/*
 * Binds a start screen with a ConstraintLayout root to seven views found by id: background image,
 * animated logo, name and slogan text, a start button, a login text and a progress bar. It binds
 * no variables. The constructors only wire views into the superclass and flag one pending rebind,
 * which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class SplashBinding extends LoginBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indices 1 to 7 index the Object[] built by mapBindings; slot 0 is the root, which gives
     * the count of 8 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.app_slogan, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its own parameter order, for example the name text from
        // slot 3 comes first and the background image from slot 1 comes third. The leading 0
        // declares no observed fields.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[7]
            , (com.dorsara.cn.widget.LessonButton) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after lookup, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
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
            // Returns true for every id even though no variable exists to hold the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
