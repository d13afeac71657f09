/*
 * Binds the letter-matching question screen. The three variable setters, and changes to
 * questionVM's buttonState LiveData, record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock. It runs only the
 * binding adapters whose mask overlaps them: the lesson button follows buttonState, while the
 * answer layout and the two columns of match items are rebuilt from questionVM and the matching
 * callbacks.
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
 * Binding for fragment_ko_letter_q3_fragment. Slot 0 is the root, which carries the tag
 * layout/fragment_ko_letter_q3_fragment_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them. Variables: leftCallback,
 * rightCallback, questionVM; setting one schedules a rebind.
 */
public class PrivaDorQ3BindingImpl extends PrivaDorQ3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots in the bindings array. Slot 3 is absent, so mapBindings finds
        // that view by its binding_3 tag instead.
        sViewsWithIds.put(AppResources.id.bg_container, 1);
        sViewsWithIds.put(AppResources.id.button, 2);
        sViewsWithIds.put(AppResources.id.gradient, 4);
        sViewsWithIds.put(AppResources.id.item_container, 5);
        sViewsWithIds.put(AppResources.id.left_container, 6);
        sViewsWithIds.put(AppResources.id.main, 7);
        sViewsWithIds.put(AppResources.id.right_container, 8);
        sViewsWithIds.put(AppResources.id.scroll_view, 9);
        sViewsWithIds.put(AppResources.id.step, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PrivaDorQ3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten views passed on at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PrivaDorQ3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the buttonState LiveData, local field
        // 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorsara.cn.widget.GradientLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the binding_3 tag that located the ConstraintLayout, and the root layout tag,
        // once mapping is done; setRootTag then links the root view back to this binding.
        this.constraintLayout.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit, so the first
        // executeBindings runs every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a full invalidation rebinds all bound
            // views.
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
        // Returns false for an id none of the three setters handles, and a value of the wrong type
        // fails at its cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setLeftCallback((app.talraria.ui.BaseQuestionFragment.ClickListener) variable);
        }
        else if (37 == variableId) {
            setRightCallback((app.talraria.ui.BaseQuestionFragment.ClickListener) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((lesson.viewmodel.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftCallback(@Nullable app.talraria.ui.BaseQuestionFragment.ClickListener LeftCallback) {
        this.leftCallback = LeftCallback;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x1a mask, so a new left callback rebinds just the left
            // column.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRightCallback(@Nullable app.talraria.ui.BaseQuestionFragment.ClickListener RightCallback) {
        this.rightCallback = RightCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setQuestionVM(@Nullable lesson.viewmodel.MatchViewModel QuestionVM) {
        this.questionVM = QuestionVM;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model rebinds the button, the answer layout
            // and both columns, and re-registers the buttonState observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the buttonState LiveData registered in executeBindings; other
                // ids are not observed and return false.
                return onQuestionVMButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onQuestionVMButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> QuestionVMButtonState, int fieldId) {
        // A whole-value LiveData change arrives with fieldId BR._all. Marking bit 0x1 and
        // returning true makes the base class schedule a rebind of only the button.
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass rather than losing them.
            mDirtyFlags = 0;
        }
        app.talraria.ui.BaseQuestionFragment.ClickListener leftCallback = this.leftCallback;
        app.talraria.ui.BaseQuestionFragment.ClickListener rightCallback = this.rightCallback;
        lesson.viewmodel.MatchViewModel questionVM = this.questionVM;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> questionVMButtonState = null;
        app.model.ExerciseStep questionVMButtonStateGetValue = null;

        // 0x19 is the invalidate, questionVM and buttonState bits. After only a LiveData change
        // the flags are 0x1, so this block runs and the 0x18, 0x1a and 0x1c blocks below are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            if (questionVM != null) {
                // read questionVM.buttonState
                questionVMButtonState = questionVM.getButtonState();
            }
            // Registers the observer on the current LiveData, or drops it when questionVM or its
            // buttonState is null, so an old view model no longer triggers rebinds.
            updateLiveDataRegistration(0, questionVMButtonState);
            if (questionVMButtonState != null) {
                questionVMButtonStateGetValue = questionVMButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null step is passed through when there is no view model or the LiveData has no
            // value yet.
            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonStateGetValue);
        }
        // The answer slots and both columns of letter cards, built from the question once it is bound.
        if ((dirtyFlags & 0x18L) != 0 && questionVM != null) {
            // 0x18 is the invalidate and questionVM bits, so callback changes never rebuild the
            // answer slots.
            BindingAdapters.bindAnswerLayout(this.bgContainer, questionVM.getQuestion().getLetters().size());
        }
        if ((dirtyFlags & 0x1aL) != 0 && questionVM != null) {
            // Mask 0x1a adds the leftCallback bit: flags 0x2 from setLeftCallback alone reach this
            // call and no other.
            BindingAdapters.bindMatchItems(this.leftContainer, true, questionVM.getLeftMatchItemState(), leftCallback, questionVM.getRepo());
        }
        if ((dirtyFlags & 0x1cL) != 0 && questionVM != null) {
            // Mask 0x1c adds the rightCallback bit, so besides invalidation or a new view model,
            // only a right-callback change reruns this.
            BindingAdapters.bindRightBigMatchItems(this.rightContainer, questionVM.getRightMatchItemState(), rightCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): leftCallback
        flag 2 (0x4L): rightCallback
        flag 3 (0x8L): questionVM
        flag 4 (0x10L): null
    flag mapping end*/
}
