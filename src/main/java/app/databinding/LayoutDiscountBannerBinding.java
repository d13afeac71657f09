/*
 * Typed handle for the layout_discount_banner layout. It holds eleven view references and no
 * bindable variables: two ImageViews, an AppCompatImageView, an RCRelativeLayout, a YSTextview and
 * six Guidelines. The static inflate overloads build the tree from that layout id, and bind wraps
 * a view that already exists. Either way, the constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutDiscountBannerBinding extends ViewDataBinding {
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
   * The six Guideline fields are exposed like any other view, so code can read or change a guide's
   * position at runtime. A Guideline itself draws nothing.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final Guideline guide6;

  /**
   * Parameters follow the field order above. guide1 through guide6 share one type, so swapping two
   * of them compiles but points the fields at the wrong guides.
   */
  public LayoutDiscountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RCRelativeLayout banner, YSTextview countDownText, ImageView discountBg,
      AppCompatImageView discountImage, Guideline guide1, Guideline guide2, Guideline guide3,
      Guideline guide4, Guideline guide5, Guideline guide6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.banner = banner;
    this.countDownText = countDownText;
    this.discountBg = discountBg;
    this.discountImage = discountImage;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.guide6 = guide6;
  }

  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated banner to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountBannerBinding>inflateInternal(inflater, AppResources.layout.layout_discount_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and lacks container LayoutParams
    // until it is added somewhere.
    return ViewDataBinding.<LayoutDiscountBannerBinding>inflateInternal(inflater, AppResources.layout.layout_discount_banner, null, false, component);
  }

  public static LayoutDiscountBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by layout id, so this cast holds only for a view inflated from
    // layout_discount_banner.
    return (LayoutDiscountBannerBinding)bind(component, view, AppResources.layout.layout_discount_banner);
  }
}
