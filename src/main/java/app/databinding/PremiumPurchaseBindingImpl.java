/*
 * Binds the premium purchase layout. mapBindings fills twenty slots from the root view, and the
 * constructor passes all of them, slot 0 included, to the parent as typed views. Unlike the other
 * bindings here, this class keeps no root field of its own, so the root's tag is cleared through
 * the parent's mainContainer field. With no variables, the remaining methods only set, test and
 * clear the dirty flag that tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class PremiumPurchaseBindingImpl extends ActivityGlobalPremiumPurchaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.scroll_view, 1);
    sViewsWithIds.put(AppResources.id.step, 2);
    sViewsWithIds.put(AppResources.id.title, 3);
    sViewsWithIds.put(AppResources.id.kanji_layout, 4);
    sViewsWithIds.put(AppResources.id.purshase_layout, 5);
    sViewsWithIds.put(AppResources.id.month_card, 6);
    sViewsWithIds.put(AppResources.id.year_card, 7);
    sViewsWithIds.put(AppResources.id.restore_btn, 8);
    sViewsWithIds.put(AppResources.id.restore_btn_text, 9);
    sViewsWithIds.put(AppResources.id.divider, 10);
    sViewsWithIds.put(AppResources.id.privicy, 11);
    sViewsWithIds.put(AppResources.id.terms, 12);
    sViewsWithIds.put(AppResources.id.info_step, 13);
    sViewsWithIds.put(AppResources.id.header, 14);
    sViewsWithIds.put(AppResources.id.info_window_container, 15);
    sViewsWithIds.put(AppResources.id.info_arrow_btn, 16);
    sViewsWithIds.put(AppResources.id.info_arrow_img, 17);
    sViewsWithIds.put(AppResources.id.info_txt, 18);
    // Slots run from 1 to 19 with no gaps, and the 20 passed to mapBindings is that highest slot
    // plus one for the root at slot 0.
    sViewsWithIds.put(AppResources.id.progress, 19);
  }

  public long mDirtyFlags = -1L;

  public PremiumPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public PremiumPurchaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order. The first is slot 10, divider, and the second is slot
    // 14, header. Slot 0 appears ninth as a ConstraintLayout, and the two PremiumCard arguments,
    // slots 6 and 7, sit apart in the list.
    super(bindingComponent, root, 0, (android.view.View) bindings[10]
      , (com.dorsara.cn.widget.HeaderBar) bindings[14]
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.ImageView) bindings[17]
      , (android.view.View) bindings[13]
      , (com.dorsara.cn.widget.YSTextview) bindings[18]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.dorsara.cn.widget.PremiumCard) bindings[6]
      , (com.dorsara.cn.widget.YSTextview) bindings[11]
      , (com.dorsara.cn.widget.YSProgressBar) bindings[19]
      , (android.widget.LinearLayout) bindings[5]
      , (com.dorsara.cn.widget.RCRelativeLayout) bindings[8]
      , (com.dorsara.cn.widget.YSTextview) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (android.view.View) bindings[2]
      , (com.dorsara.cn.widget.YSTextview) bindings[12]
      , (com.dorsara.cn.widget.YSTextview) bindings[3]
      , (com.dorsara.cn.widget.PremiumCard) bindings[7]
      );
    // Clears the layout tag that mapBindings read. setRootTag then ties this binding to root, so
    // it can be looked up from that view.
    this.mainContainer.setTag(null);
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
    // Stores nothing and returns true for any variable id, so callers cannot use the result to
    // detect an unknown id.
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
