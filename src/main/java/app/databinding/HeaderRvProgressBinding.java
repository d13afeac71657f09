/*
 * Concrete binding for a layout with a header, a RecyclerView and two progress bars, built by
 * scanning an existing view tree rather than inflating one. The constructor maps views into a
 * five-slot array, hands four of them to BookSelectBelvoLiaBinding and keeps slot 0, the root
 * ConstraintLayout, for itself. With no variables and no observed fields, the binding cycle only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public class HeaderRvProgressBinding extends BookSelectBelvoLiaBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.header, 1);
    sViewsWithIds.put(AppResources.id.rv, 2);
    sViewsWithIds.put(AppResources.id.progress, 3);
    sViewsWithIds.put(AppResources.id.trans_progress, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts at -1 (all bits set); the constructor's invalidateAll call replaces it with 1.
   */
  public long mDirtyFlags = -1;

  public HeaderRvProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public HeaderRvProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: header 1, progress 3, rv
    // 2, trans_progress 4.
    super(bindingComponent, root, 0
        , (HeaderBar) bindings[1]
        , (YSProgressBar) bindings[3]
        , (RecyclerView) bindings[2]
        , (YSProgressBar) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view finds this instance.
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
    // The 0 passed to super declares no observed fields, so there is nothing here to mark dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is assigned to the views because no variables exist. Clearing the flag is what makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
