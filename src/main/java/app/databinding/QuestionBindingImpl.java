/*
 * Binds a question layout to a KanaInputViewModel and three callbacks. The view model's
 * buttonState LiveData drives the button, and its keysStyleWords and tagsStyleWords maps fill two
 * flow layouts together with the key and tag callbacks. A click listener on cardButton calls the
 * audio callback. Setters record a dirty bit and schedule a rebind, and buttonState changes arrive
 * through onFieldChange. executeBindings snapshots and clears the bits under the lock, then
 * updates each view whose mask meets the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

import com.dorsara.cn.generated.callback.OnClickListener;
import app.kana.lesson.KanaInputViewModel;
import app.talraria.ui.BaseQuestionFragment;

import java.util.LinkedHashMap;
import app.model.ExerciseStep;

public class QuestionBindingImpl extends TalraRiaQ9FragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are not keyed, so mapBindings takes cardButton, tagLayout, inputLayout and
        // button from their tags, which the constructor clears after the casts.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.cons, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.wall, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.audioButton, 10);
        sViewsWithIds.put(R.id.trans, 11);
        sViewsWithIds.put(R.id.main, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCardButtonClickListener;

    public QuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public QuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (NoRippleAudioButton) bindings[10]
            , (SemiSquareButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (LessonButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (RCImageView) bindings[7]
            , (PowerFlowLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (PowerFlowLayout) bindings[2]
            , (YSTextview) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.cardButton.setTag(null);
        this.button.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCardButtonClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 2, 33, 41 and 14 route to the audio, view model, tag and key setters respectively;
        // any other id returns false.
        if (2 == variableId) {
            setAudioCallback((BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((KanaInputViewModel) variable);
        }
        else if (41 == variableId) {
            setTagCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else if (14 == variableId) {
            setKeyCallback((BaseQuestionFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback) {
        // The audio callback is read only in _internalCallbackOnClick, so its bit 0x2 is in none
        // of executeBindings' masks and the rebind scheduled here updates no view.
        this.mAudioCallback = audioCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setKeyCallback(@Nullable BaseQuestionFragment.ClickListener keyCallback) {
        this.mKeyCallback = keyCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setQuestionVM(@Nullable KanaInputViewModel questionVM) {
        // 0x4 is in all three view-model masks, so the next pass re-reads both word maps and
        // re-registers buttonState for the new model.
        this.mQuestionVM = questionVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTagCallback(@Nullable BaseQuestionFragment.ClickListener tagCallback) {
        this.mTagCallback = tagCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the buttonState bit and returns true so that a rebind follows; other ids are
     * ignored.
     */
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ExerciseStep> qVMButtonState = null;
        KanaInputViewModel questionVM = mQuestionVM;
        LinkedHashMap qVMInputWord = null;
        LinkedHashMap qVMTagWord = null;
        ExerciseStep qVMButtonStateGetValue = null;
        BaseQuestionFragment.ClickListener tagCallback = mTagCallback;
        BaseQuestionFragment.ClickListener keyCallback = mKeyCallback;

        // 0x3d is every bit except audioCallback; the nested masks below decide which values are
        // actually read.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x34 is keyCallback, questionVM and invalidateAll, exactly the bits that rebind
                // inputLayout below.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (questionVM != null) {
                            // read questionVM.keysStyleWords
                            qVMInputWord = questionVM.getKeysStyleWords();
                        }
                }
                // 0x2c is tagCallback, questionVM and invalidateAll. Example: setTagCallback alone
                // gives 0x8; 0x8 & 0x34 and 0x8 & 0x25 are 0 while 0x8 & 0x2c is 8, so only
                // tagsStyleWords is read and only tagLayout rebinds.
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (questionVM != null) {
                            // read questionVM.tagsStyleWords
                            qVMTagWord = questionVM.getTagsStyleWords();
                        }
                }
                // 0x25 is buttonState, questionVM and invalidateAll. Registration runs even with a
                // null LiveData, which drops any observer left from a previous view model.
                if ((dirtyFlags & 0x25L) != 0) {


                        if (questionVM != null) {
                            // read questionVM.buttonState
                            qVMButtonState = questionVM.getButtonState();
                        }

                        updateLiveDataRegistration(0, qVMButtonState);


                        if (qVMButtonState != null) {
                            // read questionVM.buttonState.getValue()
                            qVMButtonStateGetValue = qVMButtonState.getValue();
                        }
                }
        }
        // 0x20 comes only from invalidateAll, so the listener is set on the first pass and after
        // explicit invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cardButton.setOnClickListener(mCardButtonClickListener);
        }
        // Each view's mask equals the mask of the read that feeds it, so a null left by a skipped
        // read is never bound.
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qVMButtonStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.bindStyleWords(this.inputLayout, qVMInputWord, keyCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.bindStyleWords(this.tagLayout, qVMTagWord, tagCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, so any source runs the audio callback. The local copy makes the
        // null check and the call use the same reference, and nothing happens while no audio
        // callback is set.
        BaseQuestionFragment.Callback audioCallback = mAudioCallback;
        // audioCallback != null
        boolean audioCallbackJavaLangObjectNull = false;



        audioCallbackJavaLangObjectNull = (audioCallback) != (null);
        if (audioCallbackJavaLangObjectNull) {

            audioCallback.onComplete();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionVM.buttonState
        flag 1 (0x2L): audioCallback
        flag 2 (0x4L): questionVM
        flag 3 (0x8L): tagCallback
        flag 4 (0x10L): keyCallback
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
