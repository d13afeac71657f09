/*
 * Binding for a true/false question layout. It gathers twelve id-mapped views into the superclass,
 * among them the scroll view, sentence flow, true and false cards with their texts, step view,
 * gradient and button. It keeps the root FrameLayout as mboundView0. It has no variables and
 * observes no fields, so executeBindings only clears the dirty flag and binding never updates a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("deprecation")
public class TrueFalseQuestionBinding extends Q2001FragmentBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Ids take slots 1–12 and the tagged root takes slot 0, which is why mapBindings is given 13
     * slots.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.scroll_view, 1);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.main_c, 2);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.title, 3);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.sentence, 4);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.true_container, 5);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.true_txt, 6);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.false_container, 7);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.false_txt, 8);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.step, 9);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.gradient, 10);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.button, 11);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.main, 12);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TrueFalseQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndexMap));
    }
    public TrueFalseQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; onFieldChange accordingly has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dorsara.cn.widget.GradientLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag used to find the root is cleared after lookup, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x1, so hasPendingBindings reports true until executeBindings runs once and
        // zeroes it.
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
        // Every id returns true; nothing is stored or changed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass consists only of zeroing the flag under the lock.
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
