/*
 * Exposes the hours, minutes and seconds text views of layout_discount_countdown_view as final
 * fields, so code that updates a countdown can write to each view directly. The static inflate and
 * bind methods route to ViewDataBinding's inflateInternal or bind with this layout's id, adding
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class DiscountCountdownViewBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview hours;

  @NonNull
  public final YSTextview minutes;

  @NonNull
  public final YSTextview seconds;

  /**
   * The three YSTextview arguments are assigned by position, so they must arrive in hours,
   * minutes, seconds order; swapped arguments compile but show each unit in the wrong view.
   */
  public DiscountCountdownViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YSTextview hours, YSTextview minutes, YSTextview seconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @NonNull
  public static DiscountCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component, so this path and the
    // one-argument path differ only in parent and attach handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DiscountCountdownViewBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountCountdownViewBinding>inflateInternal(inflater, AppResources.layout.layout_discount_countdown_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscountCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attachToRoot, so the view comes back unattached.
    return ViewDataBinding.<DiscountCountdownViewBinding>inflateInternal(inflater, AppResources.layout.layout_discount_countdown_view, null, false, component);
  }

  @Deprecated
  public static DiscountCountdownViewBinding bind(@NonNull View root, @Nullable Object component) {
    // Reuses the views under an existing root instead of inflating, so no new views are created.
    return (DiscountCountdownViewBinding)bind(component, root, AppResources.layout.layout_discount_countdown_view);
  }
}
