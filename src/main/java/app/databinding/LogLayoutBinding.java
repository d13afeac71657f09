/*
 * Binds the log layout to the four views its base class declares and tracks whether a rebind is
 * pending. The static table maps each view id to a slot in the array that mapBindings fills; the
 * constructor casts those slots into the base constructor and then forces one initial rebind. With
 * no variables or observed fields, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LogLayoutBinding extends LogLayoutBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Slot 0 is the root; ids map to slots 1 to 4, which the constructor reads by the same
    // indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.header, 1);
    sViewsWithIds.put(AppResources.id.log_ac, 2);
    sViewsWithIds.put(AppResources.id.log_error, 3);
    sViewsWithIds.put(AppResources.id.log_layout, 4);
  }

  public LogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups from the view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the lock because rebind requests and executeBindings may come from different
        // threads.
        mDirtyFlags = 0x1l;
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

  /**
   * Starts with every bit set, so hasPendingBindings is true before invalidateAll first runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
