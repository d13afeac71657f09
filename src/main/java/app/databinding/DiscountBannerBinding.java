/*
 * Holds typed references to the views of the discount banner layout and offers three ways to
 * obtain them: inflate the layout alone, inflate it against a parent, or bind a view that was
 * already inflated. The short static methods only fill in the default binding component and hand
 * off to the deprecated variants, which call into ViewDataBinding with this layout's resource id.
 * The view fields are final and set once in the constructor, so each stays tied to the one
 * inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class DiscountBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RCRelativeLayout banner;

  @NonNull
  public final YSTextview countDownText;

  @NonNull
  public final ImageView discountBg;

  @NonNull
  public final AppCompatImageView discountImage;

  /**
   * Each view arrives already resolved from the inflated layout, and the count of observable local
   * fields goes to the base class unchanged.
   */
  public DiscountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RCRelativeLayout banner, YSTextview countDownText, ImageView discountBg,
      AppCompatImageView discountImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.banner = banner;
    this.countDownText = countDownText;
    this.discountBg = discountBg;
    this.discountImage = discountImage;
  }

  @NonNull
  public static DiscountBannerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountBannerBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which is null when none was
    // set.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DiscountBannerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountBannerBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<DiscountBannerBinding>inflateInternal(inflater, AppResources.layout.layout_discount_banner_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscountBannerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not added anywhere, so the caller must attach it.
    return ViewDataBinding.<DiscountBannerBinding>inflateInternal(inflater, AppResources.layout.layout_discount_banner_2, null, false, component);
  }

  @Deprecated
  public static DiscountBannerBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of this banner layout, and the base binding that comes back is
    // cast to this type.
    return (DiscountBannerBinding)bind(component, view, AppResources.layout.layout_discount_banner_2);
  }
}
