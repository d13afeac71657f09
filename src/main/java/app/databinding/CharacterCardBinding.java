/*
 * Concrete binding that keeps a lesson button and a title text view in step with a
 * CharacterViewModel and a title string. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind, and the button-state LiveData sets its own bit through onFieldChange.
 * executeBindings later takes and clears those bits under the object lock. It updates only the
 * views whose masks they hit. Bits: 0x1 button-state value, 0x2 title, 0x4 view model, 0x8 full
 * refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;

@SuppressWarnings("deprecation")
public class CharacterCardBinding extends Q38FragmentBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots 3–12 of the 13-slot bindings array; slots 0–2 hold the views
     * found through binding tags, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.skip_button, 3);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.swipe_btn, 4);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.display_btn, 5);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.title_mask, 6);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.sub_title, 7);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.word_audio, 8);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.help_btn, 9);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.trans, 10);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.grid, 11);
        viewIdIndexMap.put(com.dorsara.cn.AppResources.id.char_view, 12);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the buttonState LiveData registered in executeBindings; no other field
        // is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonStateLiveData, int fieldId) {
        // A fieldId of 0 marks the whole LiveData value as changed: bit 0x1 is set and true tells
        // the library to schedule a rebind, while other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public CharacterCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slots 0–12 are filled from tags and from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndexMap));
    }
    public CharacterCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (com.dorsara.cn.widget.CharacterView) bindings[12]
            , (com.dorsara.cn.widget.KanaDisplayLevelBtn) bindings[5]
            , (com.dorsara.cn.widget.CharacterGrid) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.jaKanji.HiragaraAndRomajiView) bindings[7]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.RCImageView) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[10]
            , (com.dorsara.cn.widget.AudioButton) bindings[8]
            );
        // Tags used to locate these views are cleared after lookup, and setRootTag then links this
        // binding to the root view.
        this.button.setTag(null);
        this.main.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first pass binds both
        // the button and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 42 and 33 are the same ids the two setters pass to notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException, and an unknown id returns false with nothing
        // stored.
        if (42 == variableId) {
            setTitleName((String) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((quiz.viewmodel.CharacterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionVM(@Nullable quiz.viewmodel.CharacterViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row collapse into one pass over the OR-ed bits.
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.titleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = this.titleName;
        quiz.viewmodel.CharacterViewModel questionVM = this.questionVM;
        ExerciseStep questionVMButtonStateGetValue = null;
        androidx.lifecycle.LiveData<ExerciseStep> questionVMButtonState = null;

        // 0xd is 0x1|0x4|0x8: a new button value, a new view model or a full refresh. Example:
        // setTitleName alone leaves 0x2, and 0x2 & 0xd is 0, so the LiveData is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (questionVM != null) {
                        // read questionVM.buttonState
                        questionVMButtonState = questionVM.getButtonState();
                    }
                // Called on every pass through this branch, even with null, so slot 0 moves to the
                // current view model's LiveData, or to none when there is no view model.
                updateLiveDataRegistration(0, questionVMButtonState);


                if (questionVMButtonState != null) {
                    // read questionVM.buttonState.getValue()
                    questionVMButtonStateGetValue = questionVMButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no current LiveData value, the adapter receives null.
            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonStateGetValue);
        }
        // 0xa is 0x2|0x8, so the title is set only after setTitleName or a full refresh; a view
        // model change alone (0x4) leaves it untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): titleName
        flag 2 (0x4L): questionVM
        flag 3 (0x8L): null
    flag mapping end*/
}
