/*
 * Binding for a card layout whose top view is a DorsaRaCardView holding a container, a title, a
 * gradient layer and an icon. The constructor resolves all five views through mapBindings, passes
 * four of them to CategorizedMediaCardBinding and keeps the card itself in cardView. There are no
 * variables or observed fields, so invalidation and rebinding only toggle mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public class GradientCardBinding extends CategorizedMediaCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.main_container, 1);
    sViewsWithIds.put(AppResources.id.title, 2);
    sViewsWithIds.put(AppResources.id.gradient, 3);
    sViewsWithIds.put(AppResources.id.icon, 4);
  }
  // views
  @NonNull
  public final DorsaRaCardView cardView;

  public GradientCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public GradientCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: gradient (slot 3) comes
    // first, then icon (4), main_container (1) and title (2).
    super(bindingComponent, root, 0
      , (GradientLayout) bindings[3]
      , (ImageView) bindings[4]
      , (ConstraintLayout) bindings[1]
      , (YSTextview) bindings[2]
      );
    this.cardView = (DorsaRaCardView) bindings[0];
    // Clears the tag that mapBindings used to find this view; setRootTag then links the root to
    // this binding.
    this.cardView.setTag(null);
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flags is what makes hasPendingBindings return
      // false after a rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
