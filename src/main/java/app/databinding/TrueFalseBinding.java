/*
 * Binds a true/false question layout with views for a title, content text, true and false cards
 * with their labels, a step view, a gradient, a lesson button and scroll containers. mapBindings
 * fills a thirteen-slot array, and the constructor passes every slot to the superclass, then
 * registers the binding and marks it dirty. There are no variables or observed fields, so
 * executeBindings updates no view and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class TrueFalseBinding extends FragmentQ2005Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 12 come from these ids and slot 0 is the root, which gives the count of 13 passed
     * to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(AppResources.id.scroll_view, 1);
        viewIdMap.put(AppResources.id.scroll_view_layout, 2);
        viewIdMap.put(AppResources.id.title, 3);
        viewIdMap.put(AppResources.id.content, 4);
        viewIdMap.put(AppResources.id.true_container, 5);
        viewIdMap.put(AppResources.id.true_txt, 6);
        viewIdMap.put(AppResources.id.false_container, 7);
        viewIdMap.put(AppResources.id.false_txt, 8);
        viewIdMap.put(AppResources.id.step, 9);
        viewIdMap.put(AppResources.id.gradient, 10);
        viewIdMap.put(AppResources.id.button, 11);
        viewIdMap.put(AppResources.id.main, 12);
    }

    public TrueFalseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public TrueFalseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 0 comes first,
        // then slot 11 (button) as the LessonButton. Each cast must stay in step with viewIdMap.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dorsara.cn.widget.GradientLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on baseContainer after mapping; no other view's tag is cleared here.
        this.baseContainer.setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
