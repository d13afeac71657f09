/*
 * Binds the fragment_ja_kana_write_fragment layout: ten id-bearing views plus three variables, two
 * title strings and a CharacterViewModel whose buttonState LiveData is watched. Each setter
 * records its own dirty bit and requests a rebind. A change in the watched LiveData arrives
 * through onFieldChange and records bit 0x1. executeBindings then takes the accumulated bits and
 * refreshes only the views whose inputs changed: the lesson button from buttonState, and the title
 * and subtitle from their strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for fragment_ja_kana_write_fragment. Slot 0 is the root, which carries the tag
 * layout/fragment_ja_kana_write_fragment_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them. Variables: titleName,
 * subTitleName, questionVM; setting one schedules a rebind.
 */
public class TalraRiaWriteFragmentBindingImpl extends TalraRiaWriteFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.button, 1);
        sViewsWithIds.put(AppResources.id.char_view, 2);
        sViewsWithIds.put(AppResources.id.grid, 3);
        sViewsWithIds.put(AppResources.id.help_btn, 4);
        sViewsWithIds.put(AppResources.id.main, 5);
        sViewsWithIds.put(AppResources.id.skip_button, 6);
        sViewsWithIds.put(AppResources.id.sub_title, 7);
        sViewsWithIds.put(AppResources.id.swipe_btn, 8);
        sViewsWithIds.put(AppResources.id.title, 9);
        sViewsWithIds.put(AppResources.id.word_audio, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TalraRiaWriteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TalraRiaWriteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is used for questionVM.buttonState.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.CharacterView) bindings[2]
            , (com.dorsara.cn.widget.CharacterGrid) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.AudioButton) bindings[10]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x10, which is included in every mask in executeBindings, so a full
            // invalidate refreshes the button, title and subtitle together.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout; a value of the wrong type fails the cast.
        if (42 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setSubTitleName((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((app.kana.lesson.CharacterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.titleName = TitleName;
        synchronized(this) {
            // Bits accumulate with OR until executeBindings clears them, so every setter called
            // before that pass runs is handled by it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setSubTitleName(@Nullable java.lang.String SubTitleName) {
        this.subTitleName = SubTitleName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setQuestionVM(@Nullable app.kana.lesson.CharacterViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 being registered only with questionVM.buttonState in
                // executeBindings.
                return onQuestionVMButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onQuestionVMButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> QuestionVMButtonState, int fieldId) {
        // Only the catch-all field id counts as a change; any other id returns false and leaves
        // the flags alone.
        if (fieldId == com.dorsara.cn.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = this.titleName;
        java.lang.String subTitleName = this.subTitleName;
        app.kana.lesson.CharacterViewModel questionVM = this.questionVM;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> questionVMButtonState = null;
        app.model.ExerciseStep questionVMButtonStateGetValue = null;

        // 0x19 combines bits 0x1 (buttonState changed), 0x8 (questionVM replaced) and 0x10
        // (invalidateAll); any of them means the LiveData must be read again and re-registered.
        if ((dirtyFlags & 0x19L) != 0) {
            if (questionVM != null) {
                // read questionVM.buttonState
                questionVMButtonState = questionVM.getButtonState();
            }
            // Runs even when questionVM is null, so the observer on an earlier view model's
            // LiveData is dropped and slot 0 is left empty.
            updateLiveDataRegistration(0, questionVMButtonState);
            if (questionVMButtonState != null) {
                questionVMButtonStateGetValue = questionVMButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or an empty LiveData reaches the adapter as a null ExerciseStep.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, questionVMButtonStateGetValue);
        }
        // Example: after setTitleName alone the flags are 0x2, and 0x2 & 0x12 is non-zero, so the
        // title is set. 0x2 & 0x19 and 0x2 & 0x14 are zero, so the button and subtitle are left
        // untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subTitleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): titleName
        flag 2 (0x4L): subTitleName
        flag 3 (0x8L): questionVM
        flag 4 (0x10L): null
    flag mapping end*/
}
