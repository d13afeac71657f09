/*
 * Binds a BlankSentenceViewModel and two click callbacks to a layout made of two PowerFlowLayout
 * word areas, a send button and a translation text. Setters and LiveData change events each set
 * one bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the view-model values the set bits touch, re-registers the three LiveData
 * observers, and pushes the values through BindingAdapters and TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dalvalor.ui.BlankSentenceViewModel;
import app.model2.Lesson2;
import app.layout.LayoutParams;

import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

import java.util.LinkedHashMap;
import app.model.ExerciseStep;
import app.tagmodels.ClickCallbacks.ViewCallback;

public class LessonTagsBinding extends LayoutAiLabelInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // With no id map, mapBindings finds all five views by their binding tags, which is why the
    // constructor clears the tag on each one.
    sViewsWithIds = null;
  }

  public LessonTagsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LessonTagsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves one observer slot per LiveData: 0 for tagsStyleWords, 1 for keysStyleWords
    // and 2 for buttonState. These are the same indices that onFieldChange and
    // updateLiveDataRegistration use.
    super(bindingComponent, root, 3
      , (PowerFlowLayout) bindings[3]
      , (LinearLayout) bindings[0]
      , (LessonButton) bindings[4]
      , (PowerFlowLayout) bindings[2]
      , (YSTextview) bindings[1]
      );
    this.keyLayout.setTag(null);
    this.mainContainer.setTag(null);
    this.sendBtn.setTag(null);
    this.tagLayout.setTag(null);
    this.translation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate-all bit, which every mask in executeBindings includes, so one
        // pass refreshes all four views.
        mDirtyFlags = 0x40L;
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
    // Ids 41, 14 and 8 are the ones the setters below pass to notifyPropertyChanged. Any other id
    // returns false, and a value of the wrong type fails the cast with ClassCastException.
    if (41 == variableId) {
      setTagCallback((ViewCallback) variable);
    }
    else if (14 == variableId) {
      setKeyCallback((ViewCallback) variable);
    }
    else if (8 == variableId) {
      setCvm((BlankSentenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTagCallback(@Nullable ViewCallback TagCallback) {
    this.tagCallback = TagCallback;
    synchronized(this) {
      // Bit 0x8 falls only under mask 0x69, so a new tag callback rebinds tagLayout alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setKeyCallback(@Nullable ViewCallback KeyCallback) {
    this.keyCallback = KeyCallback;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setCvm(@Nullable BlankSentenceViewModel Cvm) {
    this.cvm = Cvm;
    synchronized(this) {
      // Bit 0x20 falls under all four masks, so replacing the view model re-reads every value and
      // re-registers all three LiveData observers.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observer slot registered in executeBindings; an unknown slot is ignored
    // and returns false.
    switch (localFieldId) {
      case 0 :
        return onTagsStyleWordsChanged((MutableLiveData<LinkedHashMap<LayoutParams, Integer>>) object, fieldId);
      case 1 :
        return onKeysStyleWordsChanged((MutableLiveData<LinkedHashMap<LayoutParams, Integer>>) object, fieldId);
      case 2 :
        return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
    }
    return false;
  }
  public final boolean onTagsStyleWordsChanged(MutableLiveData<LinkedHashMap<LayoutParams, Integer>> CvmTagsStyleWords, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole LiveData value changed; returning true tells the base class a
      // rebind is needed.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onKeysStyleWordsChanged(MutableLiveData<LinkedHashMap<LayoutParams, Integer>> CvmKeysStyleWords, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onButtonStateChanged(MutableLiveData<ExerciseStep> CvmButtonState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
      // Flags are copied and cleared under the lock, so a change that arrives while the views are
      // being updated sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

        // observable values
        LinkedHashMap<LayoutParams, Integer> cvmTagsStyleWordsGet = null;
        ViewCallback tagCallback = this.tagCallback;
        LinkedHashMap<LayoutParams, Integer> cvmKeysStyleWordsGet = null;
        ViewCallback keyCallback = this.keyCallback;
        BlankSentenceViewModel cvm = this.cvm;
        ExerciseStep cvmButtonStateGet = null;
        String cvmSentenceTrans = null;
        LiveData<ExerciseStep> cvmButtonState1 = null;
        Lesson2 cvmSentence = null;
        LiveData<LinkedHashMap<LayoutParams, Integer>> cvmTagsStyleWords1 = null;
        LiveData<LinkedHashMap<LayoutParams, Integer>> cvmKeysStyleWords1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 combines invalidate-all 0x40, cvm 0x20, tagCallback 0x8 and tagsStyleWords 0x1.
            // Example: if only setKeyCallback ran, flags are 0x10. Then 0x10 & 0x69 = 0, 0x10 &
            // 0x72 = 0x10, 0x10 & 0x64 = 0 and 0x10 & 0x60 = 0, so only keyLayout is rebound.
            if ((dirtyFlags & 0x69L) != 0) {

                    // read cvm.tagsStyleWords.get()
                    if (cvm != null) {
                        cvmTagsStyleWords1 = cvm.getTagsStyleWords();
                    }
                    // This is called even when cvm is null, so the slot drops its old LiveData and
                    // the adapter receives a null map.
                    updateLiveDataRegistration(0, cvmTagsStyleWords1);
                    // read cvm.tagsStyleWords.get()
                    if (cvmTagsStyleWords1 != null) {
                        cvmTagsStyleWordsGet = cvmTagsStyleWords1.getValue();
                    }
            }
            if ((dirtyFlags & 0x72L) != 0) {

                    // read cvm.keysStyleWords.get()
                    if (cvm != null) {
                        cvmKeysStyleWords1 = cvm.getKeysStyleWords();
                    }
                    updateLiveDataRegistration(1, cvmKeysStyleWords1);
                    // read cvm.keysStyleWords.get()
                    if (cvmKeysStyleWords1 != null) {
                        cvmKeysStyleWordsGet = cvmKeysStyleWords1.getValue();
                    }
            }
            // 0x64 covers invalidate-all, cvm and buttonState; no callback bit affects the send
            // button.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read cvm.buttonState
                    if (cvm != null) {
                        cvmButtonState1 = cvm.getButtonState();
                    }
                    updateLiveDataRegistration(2, cvmButtonState1);
                    // read cvm.buttonState.get()
                    if (cvmButtonState1 != null) {
                        cvmButtonStateGet = cvmButtonState1.getValue();
                    }
            }
            // sentence is read directly rather than observed, so the translation refreshes only on
            // invalidate-all or a new cvm.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read cvm.sentence
                    if (cvm != null) {
                        cvmSentence = cvm.getSentence();
                    }


                    if (cvmSentence != null) {
                        // read cvm.sentence.trans
                        cvmSentenceTrans = cvmSentence.getTrans();
                    }
            }
        }
        // Views are updated with the same masks as the reads above, so a value left null by a
        // skipped read branch is never applied.
        if ((dirtyFlags & 0x72L) != 0) {
            BindingAdapters.bindAiStyleWords(this.keyLayout, cvmKeysStyleWordsGet, keyCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.bindQuestionButtonState(this.sendBtn, cvmButtonStateGet);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            BindingAdapters.bindAiStyleWords(this.tagLayout, cvmTagsStyleWordsGet, tagCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.translation, cvmSentenceTrans);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cvm.tagsStyleWords
      flag 1 (0x2L): cvm.keysStyleWords
      flag 2 (0x4L): cvm.buttonState
      flag 3 (0x8L): tagCallback
      flag 4 (0x10L): keyCallback
      flag 5 (0x20L): cvm
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
