/*
 * Binds a layout made of a root ConstraintLayout plus a calendar view, a header bar and a plain
 * view, passing the three children up to the superclass. No variables or observed fields feed it,
 * so its whole state is one dirty-flag word. The constructor tags the root and then calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then only
 * clears the flag.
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
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.calendar.CalendarView;

public class CalendarBinding extends CalendarActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags;

  public CalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 4 views: slot 0 is the root itself and slots 1 to 3 come from the ids
    // in sViewsWithIds, which is why the next constructor casts those indices.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CalendarView) bindings[3], (View) bindings[1], (HeaderBar) bindings[2]);
    // All bits are set until invalidateAll, called below, narrows the word to 1.
    mDirtyFlags = -1L;
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Links this binding to the root view so later lookups on that view return this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until executeBindings has run.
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
  public void executeBindings() {
    synchronized (this) {
      // No view is written; resetting the word is the entire rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sIncludes = null;
    // Keys are view ids; values are the slots in the bindings array that the constructor casts to
    // concrete types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.head_step, 1);
    sViewsWithIds.put(AppResources.id.header_bar_in_calendar, 2);
    sViewsWithIds.put(AppResources.id.calender_view, 3);
  }
}
