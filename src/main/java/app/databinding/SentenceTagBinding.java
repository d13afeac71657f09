/*
 * Binding for a LinearLayout that holds a JAIntroductionSentenceView and a FrameLayout tag area.
 * mapBindings finds the three views; the two children go to LayoutIntroTagSentenceBinding and the
 * layout is kept as rootView. It declares no variables, so rebinding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.language.ja.introduction.JAIntroductionSentenceView;

public class SentenceTagBinding extends LayoutIntroTagSentenceBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.sentence_view, 1);
    sViewsWithIds.put(AppResources.id.tag_view, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootView;

  public SentenceTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 3 slots: the tagged LinearLayout in 0, sentence_view in 1 and tag_view in 2, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SentenceTagBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (JAIntroductionSentenceView) bindings[1]
      , (FrameLayout) bindings[2]
      );
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for everything; requestRebind then schedules executeBindings, which
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from invalidateAll until executeBindings runs, because only those two methods
      // write the flag after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
