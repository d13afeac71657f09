/*
 * Concrete binding for a layout with a FrameLayout root, a NestedScrollView, two RecyclerViews,
 * two GradientLayouts, a LessonButton and a plain View. mapBindings gathers the root and ten
 * identified views into an eleven-slot array. The constructor passes the ten views to the
 * superclass in its parameter order and keeps the root as rootLayout. Nothing is bound from data,
 * so a rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class KanaReviewBinding extends FragmentTalraRiaQ7Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray ID_VIEWS = new SparseIntArray();
    static {
        // Slot indices run 1 to 10 with the root in slot 0, hence the array size 11; each index
        // must match the bindings[...] reads below.
        ID_VIEWS.put(AppResources.id.scrollable_layout, 1);
        ID_VIEWS.put(AppResources.id.scrollable_info_layout, 2);
        ID_VIEWS.put(AppResources.id.kana_rv, 3);
        ID_VIEWS.put(AppResources.id.top_gradient, 4);
        ID_VIEWS.put(AppResources.id.bottom_gradient, 5);
        ID_VIEWS.put(AppResources.id.expanded_layout, 6);
        ID_VIEWS.put(AppResources.id.expanded_info_layout, 7);
        ID_VIEWS.put(AppResources.id.expanded_kana_rv, 8);
        ID_VIEWS.put(AppResources.id.step, 9);
        ID_VIEWS.put(AppResources.id.button, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public KanaReviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, ID_VIEWS));
    }
    public KanaReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 5
        // (bottom_gradient) comes first and slot 4 (top_gradient) last.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            , (com.dorsara.cn.widget.LessonButton) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.widget.GradientLayout) bindings[4]
            );
        // Slot 0 is the root that mapBindings found; its tag is cleared once the scan is done.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value, which the field initializer set just before this
        // body, with 0x1 and requests the first pass.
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
