/*
 * Binds a layout with a header, a list, a speak button and a progress bar to CourseSelectBinding2,
 * and keeps one variable, buttonState, in step with the button at slot 1. Setting the variable
 * sets bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, then calls BindingAdapters.bindButtonState whenever either bit
 * was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;

public class SpeakPracticeBinding extends CourseSelectBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.header, 2);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.rv, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.ispeaklayout, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.i_speak_button, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.progress, 6);
    }

    public long mDirtyFlags = -1L;
    public SpeakPracticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root ConstraintLayout at 0, the button at 1 and the five registered ids at
        // 2 to 6. Slots 0 and 1 have no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SpeakPracticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.ui.course.ISpeakButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slots 0 and 1 are mapped without a registered id, so their tags are cleared here once
        // mapping is done.
        this.button.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the flags rather than adding to them, so
                // a pending 0x1 is dropped, and 0x2 alone still makes the adapter run.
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
        // 6: buttonState
        if (6 == variableId) {
            // Only id 6 is handled. The value must be an ExerciseStep or null, or this cast throws
            // ClassCastException.
            setButtonState((ExerciseStep) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable ExerciseStep ButtonState) {
        this.buttonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // buttonState
        ExerciseStep buttonState = this.buttonState;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, so the adapter runs on
        // the first pass; after a setButtonState call alone they are 0x1, and it runs again.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.bindButtonState(this.button, buttonState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): null
    flag mapping end*/
}
