/*
 * Concrete binding for a FrameLayout-rooted layout with fourteen identified views, among them an
 * input view, a joint view, a play button and its icon, text views and a function button. It also
 * accepts one view model variable. mapBindings fills a fifteen-slot array; the constructor passes
 * slots 1 to 14 to the superclass and keeps slot 0 as rootLayout. setVariable routes id 34 to
 * setQvm, which only stores the model. executeBindings reads neither the model nor any view, so a
 * pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class SentenceInputBinding extends FragmentQ20Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray ID_VIEWS = new SparseIntArray();
    static {
        // Indices 1 to 14 plus the root in slot 0 give the array size 15 used below.
        ID_VIEWS.put(AppResources.id.scroll_view, 1);
        ID_VIEWS.put(AppResources.id.step, 2);
        ID_VIEWS.put(AppResources.id.step2, 3);
        ID_VIEWS.put(AppResources.id.title, 4);
        ID_VIEWS.put(AppResources.id.main_container, 5);
        ID_VIEWS.put(AppResources.id.play_btn, 6);
        ID_VIEWS.put(AppResources.id.play_btn_icon, 7);
        ID_VIEWS.put(AppResources.id.sentence_layout, 8);
        ID_VIEWS.put(AppResources.id.text, 9);
        ID_VIEWS.put(AppResources.id.joint_view, 10);
        ID_VIEWS.put(AppResources.id.input_view, 11);
        ID_VIEWS.put(AppResources.id.gradient, 12);
        ID_VIEWS.put(AppResources.id.func_btn, 13);
        ID_VIEWS.put(AppResources.id.main, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SentenceInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, ID_VIEWS));
    }
    public SentenceInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: slot 13 (func_btn)
        // comes first and slot 4 (title) last.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.InputOrLabelCheckButton) bindings[13]
            , (com.dorsara.cn.widget.GradientLayout) bindings[12]
            , (com.dorsara.cn.widget.InputViewInLabelQuestion) bindings[11]
            , (com.dorsara.cn.ui.lesson.core.ui.CoreJointView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the bit this class sets for a full invalidation; no other method
                // here sets a bit.
                mDirtyFlags = 0x2L;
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
        // A variable with id 34 must be a SentenceTagViewModel or null, or the cast throws
        // ClassCastException. Any other id returns false, so the caller knows the variable was not
        // taken.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.SentenceTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.SentenceTagViewModel Qvm) {
        // Stores the model without setting a dirty bit, notifying or requesting a rebind, so this
        // call alone does not refresh the layout.
        this.qvm = Qvm;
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
