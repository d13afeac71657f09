/*
 * Holds the views of a review question layout and stores a FillBlankViewModel2 reference in the
 * parent binding's qvm field, without observing anything or evaluating any expression. The
 * constructor maps twelve slots, passes slots 1 to 11 to the parent, keeps the FrameLayout root
 * itself, and ends with invalidateAll. A pass through executeBindings only resets the dirty flags,
 * and setQvm only assigns the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import quiz.viewmodel.FillBlankViewModel2;

public class ReviewQuestionBinding extends FragmentQ1004Binding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot from 1 to 11 has an id here. Only slot 0, the root, is found by tag, giving
        // 12 slots in total.
        sViewsWithIds.put(AppResources.id.scroll_view, 1);
        sViewsWithIds.put(AppResources.id.step, 2);
        sViewsWithIds.put(AppResources.id.step2, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.joint_view, 5);
        sViewsWithIds.put(AppResources.id.input_container, 6);
        sViewsWithIds.put(AppResources.id.trans, 7);
        sViewsWithIds.put(AppResources.id.input_view, 8);
        sViewsWithIds.put(AppResources.id.gradient, 9);
        sViewsWithIds.put(AppResources.id.button, 10);
        sViewsWithIds.put(AppResources.id.main, 11);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ReviewQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ReviewQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Views follow the order of
        // the parent's parameters, not slot order.
        super(bindingComponent, root, 0
                , (com.dorsara.cn.widget.InputOrLabelCheckButton) bindings[10]
                , (com.dorsara.cn.widget.GradientLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.dorsara.cn.widget.InputViewInLabelQuestion) bindings[8]
                , (com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (com.dorsara.cn.widget.YSTextview) bindings[4]
                , (com.dorsara.cn.widget.YSTextview) bindings[7]
                );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Sets the flags to 2, the single bit this class uses, so hasPendingBindings reports true
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is accepted and handed to setQvm, and the method returns true for it. Any other id
        // gives false.
        if (34 == variableId) {
            setQvm((FillBlankViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQvm(@Nullable FillBlankViewModel2 Qvm) {
        // Only assigns the field. No expression in this class depends on it, so no flag is set and
        // no rebind is requested.
        this.qvm = Qvm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to run, the pass just resets the flags so hasPendingBindings turns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
