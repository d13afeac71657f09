/*
 * Binds a kana audio question layout to three variables, an audio callback, a KanaChoiceViewModel
 * and an option adapter, and observes the view model's button state LiveData. Each setter stores
 * its value, sets a dirty bit, notifies its property id and requests a rebind. executeBindings
 * reads and clears the bits and recomputes only the outputs whose mask overlaps them. A click
 * listener built with this binding as its ClickCallback and source id 1 is set on autoCardButton
 * on a full rebind, and _internalCallbackOnClick reads mAudioCallback when it is invoked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.KanaFixHeightOptionAdapter;
import com.dorsara.cn.generated.callback.OnClickListener;
import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.KanaChoiceViewModel;
import com.dorsara.cn.AppResources;

import java.util.List;
import app.model.ExerciseStep;

public class QuestionAudioBinding5 extends TalraRiaQ10Binding implements OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 4);
        sViewsWithIds.put(AppResources.id.image, 5);
        sViewsWithIds.put(AppResources.id.audioButton, 6);
        sViewsWithIds.put(AppResources.id.trans, 7);
    }

    /**
     * Built once in the constructor, after the views are mapped, and reused on every full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener callback;

    /**
     * Bits: 0x1 means the button state LiveData changed, 0x2 the audio callback was set, 0x4 the
     * view model was set, 0x8 the adapter was set, and 0x10 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public QuestionAudioBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public QuestionAudioBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.dorsara.cn.widget.NoRippleAudioButton) bindings[6]
                , (com.dorsara.cn.widget.SemiSquareButton) bindings[1]
                , (com.dorsara.cn.widget.LessonButton) bindings[3]
                , (com.dorsara.cn.widget.RCImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.dorsara.cn.widget.YSTextview) bindings[7]
        );
        this.autoCardButton.setTag(null);
        this.buttonView.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass runs under bit
        // 0x10.
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the audio callback, 33 the view model and 1 the adapter. Any other id returns
        // false.
        if (2 == variableId) {
            setAudioCallback((BaseQuestionFragment.Callback) variable);
        }
        else if (33 == variableId) {
            setQuestionVM((KanaChoiceViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((KanaFixHeightOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionVM(@Nullable KanaChoiceViewModel QuestionVM) {
        this.mQuestionVM = QuestionVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in none of the masks in executeBindings, so this setter alone makes the pass
     * do nothing. The new callback still takes effect because the click handler reads the field
     * when the click happens.
     */
    @Override
    public void setAudioCallback(@Nullable BaseQuestionFragment.Callback AudioCallback) {
        this.mAudioCallback = AudioCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable KanaFixHeightOptionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionVMButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeQuestionVMButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> QuestionVMButtonState, int fieldId) {
        if (fieldId == 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List qvmOptions = null;
        KanaChoiceViewModel questionVM = mQuestionVM;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        KanaFixHeightOptionAdapter adapter = mAdapter;
        ExerciseStep qvmButtonStateGetValue = null;

        // 0x1d is the union of both inner masks, so the view model is read only when an output
        // below needs it. A lone 0x2 skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x1c covers the view model, the adapter and a full rebind. Options are read from the
            // view model even when only the adapter changed, since bindKanaWordOption takes both.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (questionVM != null) {
                        // read questionVM.options
                        qvmOptions = questionVM.getOptions();
                    }
            }
            // 0x15 covers a LiveData change, the view model and a full rebind. The slot 0
            // registration is refreshed so the observer follows a replaced view model, and a null
            // view model leaves the state null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (questionVM != null) {
                        // read questionVM.buttonState
                        qvmButtonState = questionVM.getButtonState();
                    }
                    updateLiveDataRegistration(0, qvmButtonState);


                    if (qvmButtonState != null) {
                        // read questionVM.buttonState.getValue()
                        qvmButtonStateGetValue = qvmButtonState.getValue();
                    }
            }
        }
        // Only a full rebind sets the listener, since the listener never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.autoCardButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.buttonView, qvmButtonStateGetValue);
        }
        // Example: setAdapter alone gives flags 0x8. Then 0x8 & 0x15 is 0, so the button is
        // untouched, and 0x8 & 0x1c is 8, so the options list is rebound.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindKanaWordOption(this.recyclerView, qvmOptions, adapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BaseQuestionFragment.Callback audioCallback = mAudioCallback;
        if (audioCallback != null) {
            audioCallback.onComplete();
        }
    }
}
