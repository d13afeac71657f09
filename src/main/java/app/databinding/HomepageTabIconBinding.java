/*
 * Binds the views of layout_homepage_tab_icon to final fields for direct access: two Lottie
 * animation views, a selected and an unselected icon, a title, an RCImageView and their
 * containers. The inflate methods create the views through ViewDataBinding.inflateInternal, and
 * the bind methods attach this binding to views that already exist. In each case the overload
 * without a component fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

public abstract class HomepageTabIconBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView bell;

  @NonNull
  public final LottieAnimationView gift;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final YSTextview iconTitle;

  @NonNull
  public final ImageView iconUnselect;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RCImageView redDot;

  /**
   * Each argument is stored in the field of the same name, so the order bell, gift, iconLayout,
   * iconSelect, iconTitle, iconUnselect, mainLayout, redDot must be kept; the compiler cannot
   * catch a swap between the two LottieAnimationView or the two ImageView parameters.
   */
  public HomepageTabIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView bell, LottieAnimationView gift, FrameLayout iconLayout,
      ImageView iconSelect, YSTextview iconTitle, ImageView iconUnselect,
      RelativeLayout mainLayout, RCImageView redDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bell = bell;
    this.gift = gift;
    this.iconLayout = iconLayout;
    this.iconSelect = iconSelect;
    this.iconTitle = iconTitle;
    this.iconUnselect = iconUnselect;
    this.mainLayout = mainLayout;
    this.redDot = redDot;
  }

  @NonNull
  public static HomepageTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomepageTabIconBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that names a parent reaches inflateInternal through this overload, which
    // is where root and attachToRoot take effect.
    return ViewDataBinding.<HomepageTabIconBinding>inflateInternal(inflater, AppResources.layout.layout_homepage_tab_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomepageTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomepageTabIconBinding>inflateInternal(inflater, AppResources.layout.layout_homepage_tab_icon, null, false, component);
  }

  @Deprecated
  public static HomepageTabIconBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root came from layout_homepage_tab_icon, the id passed to the base bind.
    return (HomepageTabIconBinding)bind(component, root, AppResources.layout.layout_homepage_tab_icon);
  }
}
