/*
 * Concrete binding for a lesson item that finds its views by id and hands them to
 * GamblingShareBinding, holding no variables and updating no views when bindings run. The
 * one-argument constructor has mapBindings fill an eight-slot array guided by viewIdMap, then the
 * array constructor casts each slot into the superclass's argument order. Beyond rootLayout,
 * dirtyFlags is the only instance state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public class LessonItemBinding2 extends GamblingShareBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1L sets every bit, so a binding counts as pending from creation until executeBindings clears
   * it.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final FrameLayout rootLayout;

  // view ids mapped to their index in the bindings array
  static {
    // Slot 0 is not listed because it holds the root, read below as rootLayout; the size 8 given
    // to mapBindings must stay above the largest index here.
    viewIdMap.put(AppResources.id.main_container, 1);
    viewIdMap.put(AppResources.id.cover, 2);
    viewIdMap.put(AppResources.id.title, 3);
    viewIdMap.put(AppResources.id.subtitle, 4);
    viewIdMap.put(AppResources.id.buttons_layout, 5);
    viewIdMap.put(AppResources.id.share_button, 6);
    viewIdMap.put(AppResources.id.button, 7);
  }

  public LessonItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  public LessonItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slots in viewIdMap, not argument order: button was put at 7, so bindings[7]
    // is the first view argument, as a LessonButton.
    super(bindingComponent, root, 0, (LessonButton) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[1], (LessonButton) bindings[6], (YSTextview) bindings[4], (YSTextview) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root, so the view can be
    // mapped back to this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables: the value is dropped and true is returned for any id.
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
      // Only resets the flags; no view is changed, so a rebind just marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
