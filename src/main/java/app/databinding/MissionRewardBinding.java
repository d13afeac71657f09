/*
 * Binds a reward screen inside a FrameLayout that contains two ConstraintLayout groups,
 * in_time_get_layout and late_get_layout, each with titles, count-down views, images and buttons.
 * The constructor resolves 22 views in one mapBindings pass, passes 21 of them to
 * LayoutGamblingFinishedViewBinding and keeps the FrameLayout as rootView. There are no variables
 * or observed fields, so the dirty flag is only set by invalidation and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.view.MissionCountDownView;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public class MissionRewardBinding extends LayoutGamblingFinishedViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Each id gets a fixed slot from 1 to 21 in the array mapBindings returns, and slot 0 is the
    // tagged FrameLayout. Changing a slot here means changing the matching cast in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.in_time_get_layout, 1);
    sViewsWithIds.put(AppResources.id.title1, 2);
    sViewsWithIds.put(AppResources.id.count_down_view1, 3);
    sViewsWithIds.put(AppResources.id.sub_info1, 4);
    sViewsWithIds.put(AppResources.id.earn_bet_btn, 5);
    sViewsWithIds.put(AppResources.id.light1, 6);
    sViewsWithIds.put(AppResources.id.get_bet_btn_title, 7);
    sViewsWithIds.put(AppResources.id.extend_btn, 8);
    sViewsWithIds.put(AppResources.id.extend_icon, 9);
    sViewsWithIds.put(AppResources.id.extend_btn_title, 10);
    sViewsWithIds.put(AppResources.id.extend_sub_info, 11);
    sViewsWithIds.put(AppResources.id.late_get_layout, 12);
    sViewsWithIds.put(AppResources.id.title, 13);
    sViewsWithIds.put(AppResources.id.count_down_view, 14);
    sViewsWithIds.put(AppResources.id.bg_img, 15);
    sViewsWithIds.put(AppResources.id.light, 16);
    sViewsWithIds.put(AppResources.id.box, 17);
    sViewsWithIds.put(AppResources.id.bg_img_ac, 18);
    sViewsWithIds.put(AppResources.id.sub_info, 19);
    sViewsWithIds.put(AppResources.id.claim_button, 20);
    sViewsWithIds.put(AppResources.id.claim_txt, 21);
  }
  // views
  @NonNull
  public final FrameLayout rootView;

  public MissionRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is slot 0 plus the 21 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public MissionRewardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. bg_img (15) comes first,
    // bg_img_ac (18) is passed as a plain View, claim_button (20) as a DorsaRaCardView, and the
    // two count-down ids (14, then 3) as MissionCountDownView.
    super(bindingComponent, root, 0
      , (ImageView) bindings[15]
      , (View) bindings[18]
      , (AppCompatImageView) bindings[17]
      , (DorsaRaCardView) bindings[20]
      , (YSTextview) bindings[21]
      , (MissionCountDownView) bindings[14]
      , (MissionCountDownView) bindings[3]
      , (DorsaRaCardView) bindings[5]
      , (DorsaRaCardView) bindings[8]
      , (YSTextview) bindings[10]
      , (AppCompatImageView) bindings[9]
      , (YSTextview) bindings[11]
      , (YSTextview) bindings[7]
      , (ConstraintLayout) bindings[1]
      , (ConstraintLayout) bindings[12]
      , (AppCompatImageView) bindings[16]
      , (AppCompatImageView) bindings[6]
      , (YSTextview) bindings[19]
      , (YSTextview) bindings[4]
      , (YSTextview) bindings[13]
      , (YSTextview) bindings[2]
      );
    this.rootView = (FrameLayout) bindings[0];
    // Clears the binding tag that mapBindings read from the root view; setRootTag then attaches
    // this binding to it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for everything, since there is nothing more specific to track.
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
    // Returns false for every change because no fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; this class sets no view values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
