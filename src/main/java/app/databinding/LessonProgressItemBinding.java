/*
 * Binds the lesson progress layout's views and feeds one variable, an ExerciseStep held as the
 * button state, into the confirm button. setVariable or setButtonState stores the step and raises
 * bit 0 of the dirty flags, while invalidateAll raises bit 1 for a full rebind. executeBindings
 * takes and clears the flags under lock, then passes the step to BindingAdapters.bindButtonState
 * if either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class LessonProgressItemBinding extends MergeProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 has no entry in this table, yet the constructor reads it as the confirm button.
        // Slot 0 is the root, and the highest slot, 14, gives the array length 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.info, 3);
        sViewsWithIds.put(AppResources.id.current_progress, 4);
        sViewsWithIds.put(AppResources.id.current, 5);
        sViewsWithIds.put(AppResources.id.select_bg, 6);
        sViewsWithIds.put(AppResources.id.text, 7);
        sViewsWithIds.put(AppResources.id.highlight_icon, 8);
        sViewsWithIds.put(AppResources.id.previous_progress, 9);
        sViewsWithIds.put(AppResources.id.main_container, 10);
        sViewsWithIds.put(AppResources.id.select_bg1, 11);
        sViewsWithIds.put(AppResources.id.text1, 12);
        sViewsWithIds.put(AppResources.id.highlight_icon1, 13);
        sViewsWithIds.put(AppResources.id.progress, 14);
    }

    public LessonProgressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LessonProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[4]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[9]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[14]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (com.dorsara.cn.widget.GradientLayout) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. It is not the button-state bit, but the mask 0x3
                // in executeBindings still covers it.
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
        // 6 is the id used for the button state, matching notifyPropertyChanged(6) below. Any
        // other id returns false, and a non-null value that is not an ExerciseStep throws
        // ClassCastException.
        if (6 == variableId) {
            setButtonState((ExerciseStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable ExerciseStep buttonState) {
        this.mButtonState = buttonState;
        synchronized(this) {
            // The OR keeps any full-rebind bit already set. notifyPropertyChanged then tells
            // listeners about the change before a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setButtonState that arrives after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseStep buttonState = mButtonState;
        // Either bit triggers the adapter. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2; after only setButtonState they are 0x1; with 0 the call is skipped. A null step is
        // passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindButtonState(this.confirmButton, buttonState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): null
    flag mapping end*/
}
