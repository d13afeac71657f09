/*
 * Binds the lesson topic screen layout. mapBindings fills twelve slots from the root: slot 0 is
 * the ConstraintLayout root and slots 1 to 11 are the ids registered in the static block. The
 * constructor casts each slot to its widget type for the parent. There are no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the one dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LessonTopicBindingImpl extends LessonListBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.bg_gradient, 1);
    sViewsWithIds.put(AppResources.id.topic_icon, 2);
    sViewsWithIds.put(AppResources.id.title_gradient, 3);
    sViewsWithIds.put(AppResources.id.header, 4);
    sViewsWithIds.put(AppResources.id.scroll_view, 5);
    sViewsWithIds.put(AppResources.id.step, 6);
    sViewsWithIds.put(AppResources.id.topic_title, 7);
    sViewsWithIds.put(AppResources.id.topic_summary, 8);
    sViewsWithIds.put(AppResources.id.rv, 9);
    sViewsWithIds.put(AppResources.id.progess_mask, 10);
    // Slot 11 is the highest index, which is why mapBindings is asked for 12 slots; adding an id
    // means raising that count.
    sViewsWithIds.put(AppResources.id.char_lesson_finish_page, 11);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LessonTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public LessonTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's constructor, not the slot numbers. For example, the
    // third argument is slot 4, the header HeaderBar, and the fifth is slot 9, the rv
    // RecyclerView. A cast throws ClassCastException if the layout puts a different view type
    // under an id.
    super(bindingComponent, root, 0, (com.dorsara.cn.widget.GradientLayout) bindings[1]
      , (com.dorsara.cn.ui.belvolia.view.CharCoreLessonFinishPage) bindings[11]
      , (com.dorsara.cn.widget.HeaderBar) bindings[4]
      , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (android.view.View) bindings[6]
      , (com.dorsara.cn.widget.GradientLayout) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (com.dorsara.cn.widget.YSTextview) bindings[8]
      , (com.dorsara.cn.widget.YSTextview) bindings[7]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings hold when writing. Any
    // nonzero value means executeBindings has not run since the last invalidateAll.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
