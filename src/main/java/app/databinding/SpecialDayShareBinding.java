/*
 * Binds a share screen layout to its SpecialDailyAttendanceBinding parent, with a FrameLayout root
 * in slot 0 and twelve views found by id in slots 1 to 12. The three-argument constructor casts
 * each slot and passes the views in the parent's parameter order. It then tags the root and marks
 * the binding dirty. There are no variables or observable fields, so a rebind only clears the
 * flag.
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

public class SpecialDayShareBinding extends SpecialDailyAttendanceBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number is a slot index in the array from mapBindings; the numbers must stay unique
        // and below the count of 13.
        viewIdMap.put(AppResources.id.main_container, 1);
        viewIdMap.put(AppResources.id.bg, 2);
        viewIdMap.put(AppResources.id.fire_works, 3);
        viewIdMap.put(AppResources.id.total_layout, 4);
        viewIdMap.put(AppResources.id.step, 5);
        viewIdMap.put(AppResources.id.icon_view, 6);
        viewIdMap.put(AppResources.id.title, 7);
        viewIdMap.put(AppResources.id.special_day, 8);
        viewIdMap.put(AppResources.id.sub_title, 9);
        viewIdMap.put(AppResources.id.buttons_layout, 10);
        viewIdMap.put(AppResources.id.share_button, 11);
        viewIdMap.put(AppResources.id.button, 12);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public SpecialDayShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public SpecialDayShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 and 12 are both LessonButton, and slots 1, 4 and 10 are all LinearLayout. A
        // wrong index among them compiles but attaches the wrong view.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (com.dorsara.cn.widget.LessonButton) bindings[12], (android.widget.LinearLayout) bindings[10], (com.airbnb.lottie.LottieAnimationView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.LinearLayout) bindings[1], (com.dorsara.cn.widget.LessonButton) bindings[11], (com.dorsara.cn.widget.ShadowText) bindings[8], (android.view.View) bindings[5], (com.dorsara.cn.widget.YSTextview) bindings[9], (com.dorsara.cn.widget.YSTextview) bindings[7], (android.widget.LinearLayout) bindings[4]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any set bit counts as pending work, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true whatever the id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since a local field count of 0 is passed, so a
        // field change never triggers a rebind.
        return false;
    }


}
