/*
 * Concrete binding for the views that ActivityAiFinishBinding exposes. It locates all eight views
 * in one pass, then keeps a button state and a GrammarAdapter in step with the lesson button and
 * the list. Setters store a value, mark a dirty bit under the instance lock and request a rebind.
 * executeBindings later snapshots and clears the bits and runs only the binding adapters whose
 * bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GrammarAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.util.lessons.LessonFinishListHeaderAnimationView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public class LessonFinishBinding2 extends ActivityAiFinishBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no bound expression to slots 3 to 7 of the bindings array.
   * Slots 0 to 2 are found by their binding tags instead, which is why the constructor clears
   * those tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.status_bar_guide, 3);
    sViewsWithIds.put(AppResources.id.header, 4);
    sViewsWithIds.put(AppResources.id.finish_logo, 5);
    sViewsWithIds.put(AppResources.id.c_title, 6);
    sViewsWithIds.put(AppResources.id.finish_list_title, 7);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public LessonFinishBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public LessonFinishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array slot is cast to the type of the matching superclass parameter, so the slot order
    // here must follow both sViewsWithIds and that parameter order. The local field count of 0
    // fits onFieldChange having no cases.
    super(bindingComponent, root, 0
        , (LessonButton) bindings[2]
        , (YSTextview) bindings[6]
        , (YSTextview) bindings[7]
        , (View) bindings[5]
        , (LessonFinishListHeaderAnimationView) bindings[4]
        , (RecyclerView) bindings[1]
        , (Guideline) bindings[3]
    );
    this.lessonButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed. 0x4 alone passes both masks 0x5 and 0x6 in executeBindings, so
      // a full invalidation rebinds the button and the list.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 6 and 1 match the ids the setters pass to notifyPropertyChanged, and any other id
    // returns false. A value of the wrong type makes the cast throw.
    if (6 == variableId) {
      setButtonState((ExerciseStep) variable);
    }
    else if (1 == variableId) {
      setAdapter((GrammarAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonState(@Nullable ExerciseStep ButtonState) {
    this.mButtonState = ButtonState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable GrammarAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits in one locked step means a setter called during this pass
    // leaves a fresh bit for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExerciseStep buttonState = mButtonState;
    GrammarAdapter adapter = mAdapter;

    // Example: after setButtonState alone the flags are 0x1. Since 0x1 & 0x5 is nonzero the button
    // rebinds, while 0x1 & 0x6 is zero so the list adapter is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.bindQuestionButtonState(this.lessonButton, buttonState);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindAdapter(this.list, adapter);
    }
  }
  // Dirty bits: 0x1 buttonState, 0x2 adapter, 0x4 full rebind.
  public long mDirtyFlags = 0xffffffffffffffffL;
}
