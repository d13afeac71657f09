/*
 * Binds the share card layout. mapBindings fills thirteen slots from the root view: slot 0 becomes
 * the LinearLayout kept in rootLayout, and slots 1 to 12 are the ids from the static block, cast
 * and passed to the parent. There are no variables or observed fields, so executeBindings writes
 * nothing to the views and only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ShareCardBindingImpl2 extends ShareCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.bg, 1);
    sViewsWithIds.put(AppResources.id.bg_1, 2);
    sViewsWithIds.put(AppResources.id.avatar, 3);
    sViewsWithIds.put(AppResources.id.name_achor, 4);
    sViewsWithIds.put(AppResources.id.name_bg, 5);
    sViewsWithIds.put(AppResources.id.user_name, 6);
    sViewsWithIds.put(AppResources.id.sub_info, 7);
    sViewsWithIds.put(AppResources.id.badge_container, 8);
    sViewsWithIds.put(AppResources.id.share_layout, 9);
    sViewsWithIds.put(AppResources.id.icon_layout, 10);
    sViewsWithIds.put(AppResources.id.app_icon, 11);
    // The highest slot is 12, matching the count of 13 passed to mapBindings in the two-argument
    // constructor.
    sViewsWithIds.put(AppResources.id.share_card_sub_intro, 12);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ShareCardBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ShareCardBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the views in its own order: app_icon at slot 11 comes first, avatar at slot
    // 3 second, and the bg GradientLayout at slot 1 fourth.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[11]
      , (com.dorsara.cn.widget.AvatarView) bindings[3]
      , (android.widget.LinearLayout) bindings[8]
      , (com.dorsara.cn.widget.GradientLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.dorsara.cn.widget.RCRelativeLayout) bindings[10]
      , (android.view.View) bindings[4]
      , (com.dorsara.cn.widget.GradientLayout) bindings[5]
      , (com.dorsara.cn.widget.YSTextview) bindings[12]
      , (android.widget.FrameLayout) bindings[9]
      , (com.dorsara.cn.widget.YSTextview) bindings[7]
      , (com.dorsara.cn.widget.YSTextview) bindings[6]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings. Here that run only zeroes mDirtyFlags, so its
    // visible effect is that hasPendingBindings returns false afterward.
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
    // The constructor registers zero local fields, so false is returned for any change and nothing
    // is rebound.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
