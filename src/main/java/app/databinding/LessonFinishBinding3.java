/*
 * Binds the lesson-finish layout for the LessonPassBinding parent. Twelve ids map to slots 1 to 12
 * of a thirteen-entry array, and slot 0 holds the ConstraintLayout root. The three-argument
 * constructor casts each slot to its widget type and passes the views in the parent's parameter
 * order, which is not slot order. It then clears the root tag and marks the binding dirty. No
 * variables are bound, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LessonFinishBinding3 extends LessonPassBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // To add a view here, also raise the count passed to mapBindings and add a matching cast
        // in the super call.
        viewIdMap.put(AppResources.id.normal_lesson_bg, 1);
        viewIdMap.put(AppResources.id.nest_scroll_view, 2);
        viewIdMap.put(AppResources.id.top_step, 3);
        viewIdMap.put(AppResources.id.lottie_2, 4);
        viewIdMap.put(AppResources.id.lottie_1, 5);
        viewIdMap.put(AppResources.id.stepp, 6);
        viewIdMap.put(AppResources.id.info_layout, 7);
        viewIdMap.put(AppResources.id.title, 8);
        viewIdMap.put(AppResources.id.perfect_label, 9);
        viewIdMap.put(AppResources.id.xp_display, 10);
        viewIdMap.put(AppResources.id.total_count, 11);
        viewIdMap.put(AppResources.id.button, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public LessonFinishBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest index, 12, plus one, which leaves room for the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public LessonFinishBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor: the LessonButton from slot 12 comes first and
        // the IncomeListView from slot 10 comes last. Swapping two slots of the same type, such as
        // the Lottie views at 5 and 4, would still compile but would attach the wrong view.
        super(bindingComponent, root, 0, (com.dorsara.cn.widget.LessonButton) bindings[12], (android.widget.LinearLayout) bindings[7], (com.airbnb.lottie.LottieAnimationView) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[4], (androidx.core.widget.NestedScrollView) bindings[2], (com.dorsara.cn.widget.GradientLayout) bindings[1], (com.dorsara.cn.widget.RCRelativeLayout) bindings[9], (android.view.View) bindings[6], (com.dorsara.cn.widget.YSTextview) bindings[8], (android.view.View) bindings[3], (com.dorsara.cn.widget.YSTextview) bindings[11], (com.dorsara.cn.ui.common.IncomeListView) bindings[10]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the string tag the root carried from inflation; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so running the bindings only acknowledges the pending
            // request.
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


}
