/*
 * Binds a layout to a SentenceControlVM and a key callback. The key flow layout gets the view
 * model's keysStyleWords map together with the callback, the send button gets the buttonState
 * value, and the translation text gets the sentence's trans string. The callback setter, the view
 * model setter and two LiveData observers (slots 0 and 1) each set a separate dirty bit.
 * executeBindings re-reads and re-applies only the outputs whose masks overlap those bits. The tag
 * callback is stored but never read here, and the tag layout and clear-all view are captured
 * without bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.layout.LayoutParams;

import java.util.LinkedHashMap;
import app.model.ExerciseStep;
import app.tagmodels.ClickCallbacks.ViewCallback;

public class KeyTagBindingImpl extends AiLabelJointBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.tag_layout, 4);
        // These ids fill slots 4 and 5. The root at slot 0 and the translation, key layout and
        // send button at slots 1 to 3 come from layout tags, giving 6 slots.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.clear_all, 5);
    }

    public KeyTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public KeyTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the two observed LiveData fields: keysStyleWords in slot 0 and buttonState
        // in slot 1. The view arguments follow the superclass parameter order, not slot numbers.
        super(bindingComponent, root, 2
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        // Clears the marker tags on the four tagged views after mapping.
        this.keyLayout.setTag(null);
        this.mainContainer.setTag(null);
        this.sendBtn.setTag(null);
        this.translation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is part of every mask used in executeBindings
                // (0x3b, 0x30, 0x39 and 0x32), so the first pass applies all three outputs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted: 41, 14 and 8. Any other id returns false and changes nothing. A
        // value of the wrong type fails at its cast.
        if (41 == variableId) {
            setTagCallback((ViewCallback) variable);
        }
        else if (14 == variableId) {
            setKeyCallback((ViewCallback) variable);
        }
        else if (8 == variableId) {
            setCvm((app.dalvalor.ui.SentenceControlVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagCallback(@Nullable ViewCallback TagCallback) {
        // Only stored. No dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.mTagCallback = TagCallback;
    }
    @Override
    public void setKeyCallback(@Nullable ViewCallback KeyCallback) {
        // Bit 0x8 appears only in mask 0x39, so a new key callback re-applies the key layout
        // alone. The send button and translation stay as they are.
        this.mKeyCallback = KeyCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCvm(@Nullable app.dalvalor.ui.SentenceControlVM Cvm) {
        // Bit 0x10 is in every output mask. A new view model therefore re-reads the sentence and
        // both LiveData fields, and moves both observers to the new LiveData.
        this.mCvm = Cvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the keysStyleWords map and slot 1 the button state, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onKeysStyleWordsChanged((androidx.lifecycle.MutableLiveData<java.util.LinkedHashMap<LayoutParams, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onKeysStyleWordsChanged(androidx.lifecycle.MutableLiveData<LinkedHashMap<LayoutParams, Integer>> KeysStyleWords, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a bit set while this pass runs
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ViewCallback keyCallback = this.mKeyCallback;
        androidx.lifecycle.MutableLiveData<ExerciseStep> cvmButtonState = null;
        java.util.LinkedHashMap<LayoutParams, java.lang.Integer> cvmKeysStyleWordsGetValue = null;
        app.dalvalor.ui.SentenceControlVM cvm = this.mCvm;
        androidx.lifecycle.MutableLiveData<java.util.LinkedHashMap<LayoutParams, java.lang.Integer>> cvmKeysStyleWords = null;
        ExerciseStep cvmButtonStateGetValueButtonState = null;
        app.model2.Lesson2 cvmSentence = null;
        java.lang.String cvmSentenceTrans = null;

        if ((dirtyFlags & 0x3bL) != 0) {

            // Mask 0x30 is cvm or full rebind. The sentence is a plain getter with no observer, so
            // a later change to its trans shows only after cvm is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (cvm != null) {
                        // read cvm.sentence
                        cvmSentence = cvm.getSentence();
                    }


                    if (cvmSentence != null) {
                        // read cvm.sentence.trans
                        cvmSentenceTrans = cvmSentence.getTrans();
                    }
            }
            // Worked case: setKeyCallback alone gives dirtyFlags 0x8. 0x8 & 0x3b is nonzero, so
            // the outer block runs. 0x8 & 0x30 and 0x8 & 0x32 are both 0, but 0x8 & 0x39 is 0x8,
            // so only this branch re-reads the map and only bindAiStyleWords runs below.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (cvm != null) {
                        // read cvm.keysStyleWords
                        cvmKeysStyleWords = cvm.getKeysStyleWords();
                    }
                    // Registering the current LiveData, or null when cvm is null, moves the slot 0
                    // observer onto whichever view model is now set.
                    updateLiveDataRegistration(0, cvmKeysStyleWords);


                    if (cvmKeysStyleWords != null) {
                        // read cvm.keysStyleWords.getValue()
                        cvmKeysStyleWordsGetValue = cvmKeysStyleWords.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (cvm != null) {
                        // read cvm.buttonState
                        cvmButtonState = cvm.getButtonState();
                    }
                    // With a null cvm, or a null LiveData, the button adapter receives a null
                    // ExerciseStep.
                    updateLiveDataRegistration(1, cvmButtonState);


                    if (cvmButtonState != null) {
                        // read cvm.buttonState.getValue()
                        cvmButtonStateGetValueButtonState = cvmButtonState.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x39L) != 0) {

            // keyCallback was read from the field at the start of this pass. A callback set while
            // the pass runs sets bit 0x8 again and is applied on the next pass.
            BindingAdapters.bindAiStyleWords(this.keyLayout, cvmKeysStyleWordsGetValue, keyCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.bindQuestionButtonState(this.sendBtn, cvmButtonStateGetValueButtonState);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model or sentence passes a null string to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translation, cvmSentenceTrans);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvm.keysStyleWords
        flag 1 (0x2L): cvm.buttonState
        flag 3 (0x8L): keyCallback
        flag 4 (0x10L): cvm
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
