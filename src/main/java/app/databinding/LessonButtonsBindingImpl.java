/*
 * Binds the lesson buttons layout by mapping nine slots from the root view. Slot 0 is the
 * ConstraintLayout root kept in rootLayout, and slots 1 to 8 are the views listed in
 * sViewsWithIds. Those views are passed to the parent constructor in its own argument order rather
 * than in slot order. There are no variables or observed fields, so rebinding only clears the
 * dirty flag.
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

public class LessonButtonsBindingImpl extends ShortcutPrepareBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.achor, 1);
    sViewsWithIds.put(AppResources.id.icon, 2);
    sViewsWithIds.put(AppResources.id.text_layout, 3);
    sViewsWithIds.put(AppResources.id.info, 4);
    sViewsWithIds.put(AppResources.id.buttons_layout, 5);
    sViewsWithIds.put(AppResources.id.start_btn, 6);
    sViewsWithIds.put(AppResources.id.cancelbutton, 7);
    sViewsWithIds.put(AppResources.id.progess_mask, 8);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LessonButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public LessonButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // As an example of the reordering, the second argument is slot 5, the buttons_layout
    // LinearLayout, and the third is slot 7, the cancelbutton LessonButton. Changing an id's slot
    // number in the static block requires changing the matching index here.
    super(bindingComponent, root, 0, (android.view.View) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      , (com.dorsara.cn.widget.LessonButton) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.dorsara.cn.widget.YSTextview) bindings[4]
      , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[8]
      , (com.dorsara.cn.widget.LessonButton) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings has already read this view's layout tag while filling the array. Clearing it
    // leaves the tag free, and setRootTag then links the binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, so the scheduled rebind sees a complete binding.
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
