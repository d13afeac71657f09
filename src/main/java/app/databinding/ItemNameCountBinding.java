/*
 * Binding for a row with a name label and a count label inside a RelativeLayout. It finds the
 * three views with mapBindings, passes the two labels to IncomeDetailViewItemBinding and keeps the
 * layout as rootView. Its dirty flag is set on invalidation and cleared on rebind, since there is
 * nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public class ItemNameCountBinding extends IncomeDetailViewItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.item_name, 1);
    sViewsWithIds.put(AppResources.id.detail_count, 2);
  }
  // views
  @NonNull
  public final RelativeLayout rootView;

  public ItemNameCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 3 slots: the tagged RelativeLayout in 0, item_name in 1 and detail_count in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemNameCountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // detail_count (slot 2) is cast to a plain TextView and item_name (slot 1) to YSTextview, in
    // the superclass's parameter order.
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (YSTextview) bindings[1]
      );
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never marks this binding dirty.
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
