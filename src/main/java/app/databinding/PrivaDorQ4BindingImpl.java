/*
 * Binds the Q4 letter-question layout: nine child views are taken from the inflated tree, and
 * three variables are each stored by a setter that marks a dirty bit and requests a rebind. The
 * question view model's buttonState LiveData is observed as local field 0, and a change to it
 * marks bit 0x1. executeBindings takes the dirty bits, then pushes the button state and the
 * adapter to their views through BindingAdapters only where the matching bits are set.
 * invalidateAll sets bit 0x10, which both masks include, so the first pass binds everything.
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
 * Binding for fragment_ko_letter_q4_fragment. Slot 0 is the root, which carries the tag
 * layout/fragment_ko_letter_q4_fragment_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them. Variables: adapter, audioCallback,
 * questionVM; setting one schedules a rebind.
 */
public class PrivaDorQ4BindingImpl extends PrivaDorQ4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 to 9 are found by id; slot 2 has no entry, so it is found by its binding_2
        // tag.
        sViewsWithIds.put(AppResources.id.audio_button, 1);
        sViewsWithIds.put(AppResources.id.button, 3);
        sViewsWithIds.put(AppResources.id.image, 4);
        sViewsWithIds.put(AppResources.id.main, 5);
        sViewsWithIds.put(AppResources.id.romaji, 6);
        sViewsWithIds.put(AppResources.id.rv, 7);
        sViewsWithIds.put(AppResources.id.scroll_view, 8);
        sViewsWithIds.put(AppResources.id.trans, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PrivaDorQ4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root at 0 plus the nine child views passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PrivaDorQ4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only id 0, the buttonState LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[1]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.RCImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            );
        this.cardButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 1, 2 and 33 return false so the caller knows the variable is not part of
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((app.adapter.KanaAdapter) variable);
        }
        else if (2 == variableId) {
            setAudioCallback((app.talraria.ui.BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((lesson.viewmodel.ChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable app.adapter.KanaAdapter Adapter) {
        this.mAdapter = Adapter;
        // The bit is set under the same lock executeBindings uses to take the flags, so a set
        // racing a pass is either seen by it or left for the next.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAudioCallback(@Nullable app.talraria.ui.BaseQuestionFragment.Callback AudioCallback) {
        this.mAudioCallback = AudioCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setQuestionVM(@Nullable lesson.viewmodel.ChoiceViewModel QuestionVM) {
        this.mQuestionVM = QuestionVM;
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
                // Local id 0 is the buttonState LiveData registered in executeBindings.
                return onQuestionVMButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onQuestionVMButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> QuestionVMButtonState, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true tells the base class a rebind
        // is needed.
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
        // Reading and zeroing together means a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.adapter.KanaAdapter adapter = this.mAdapter;
        app.talraria.ui.BaseQuestionFragment.Callback audioCallback = this.mAudioCallback;
        lesson.viewmodel.ChoiceViewModel questionVM = this.mQuestionVM;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> questionVMButtonState = null;
        app.model.ExerciseStep questionVMButtonStateGetValue = null;

        // 0x19 covers the LiveData bit, questionVM and the invalidate-all bit; after setQuestionVM
        // the flags are 0x8, and 0x8 & 0x19 = 0x8, so the state is reread, while 0x8 & 0x12 = 0
        // leaves the adapter alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (questionVM != null) {
                // read questionVM.buttonState
                questionVMButtonState = questionVM.getButtonState();
            }
            // Called even with null, so the observer at local id 0 follows the current view
            // model's LiveData rather than the old one.
            updateLiveDataRegistration(0, questionVMButtonState);
            if (questionVMButtonState != null) {
                questionVMButtonStateGetValue = questionVMButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or no value yet, null is passed as the state.
            BindingAdapters.bindQuestionButtonState(this.button, questionVMButtonStateGetValue);
        }
        // 0x12 is the adapter bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): adapter
        flag 2 (0x4L): audioCallback
        flag 3 (0x8L): questionVM
        flag 4 (0x10L): null
    flag mapping end*/
}
