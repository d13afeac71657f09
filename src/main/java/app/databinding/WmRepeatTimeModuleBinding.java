/*
 * Binds the wm_repeat_time_module layout, exposing a LinearLayout, minus and plus RCRelativeLayout
 * controls each with its own ImageView icon, and a YSTextview for time text. Static inflate
 * overloads create the tree from that layout; bind wraps one already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads that give
 * the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class WmRepeatTimeModuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeLayout;

  /**
   * minus and plus are the RCRelativeLayout containers, while minusIcon and plusIcon hold the
   * images inside the layout.
   */
  @NonNull
  public final RCRelativeLayout minus;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final RCRelativeLayout plus;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final YSTextview timeText;

  /**
   * ViewDataBinding gets the component, root and local field count first, then the six views are
   * stored in parameter order; minus and plus share a type, so their order decides which field
   * gets which control.
   */
  public WmRepeatTimeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changeLayout, RCRelativeLayout minus, ImageView minusIcon,
      RCRelativeLayout plus, ImageView plusIcon, YSTextview timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLayout = changeLayout;
    this.minus = minus;
    this.minusIcon = minusIcon;
    this.plus = plus;
    this.plusIcon = plusIcon;
    this.timeText = timeText;
  }

  @NonNull
  public static WmRepeatTimeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WmRepeatTimeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmRepeatTimeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false root only supplies layout parameters.
    return ViewDataBinding.<WmRepeatTimeModuleBinding>inflateInternal(inflater, AppResources.layout.wm_repeat_time_module, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WmRepeatTimeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, the path used by the one-argument inflate.
    return ViewDataBinding.<WmRepeatTimeModuleBinding>inflateInternal(inflater, AppResources.layout.wm_repeat_time_module, null, false, component);
  }

  public static WmRepeatTimeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmRepeatTimeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for wm_repeat_time_module, so the view must come from that layout.
    return (WmRepeatTimeModuleBinding)bind(component, view, AppResources.layout.wm_repeat_time_module);
  }
}
