/*
 * Binds the layout_kana_display_level_btn layout, exposing its two SemiSquareButton views and two
 * ImageView views as final fields. The short inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to deprecated overloads that pass the layout id to
 * ViewDataBinding. Calling bind assumes the view tree came from this same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.SemiSquareButton;

public abstract class KanaDisplayLevelBtnBinding extends ViewDataBinding {
  @NonNull
  public final SemiSquareButton button;

  @NonNull
  public final SemiSquareButton button2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondaryIcon;

  /**
   * Argument names differ from the fields: primaryButton is stored in button and secondaryButton
   * in button2, so swapping the two arguments swaps which view each field refers to. The first
   * three arguments go to ViewDataBinding before any field is set.
   */
  public KanaDisplayLevelBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SemiSquareButton primaryButton, SemiSquareButton secondaryButton, ImageView icon,
      ImageView secondaryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = primaryButton;
    this.button2 = secondaryButton;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
  }

  @NonNull
  public static KanaDisplayLevelBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaDisplayLevelBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaDisplayLevelBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, which must then be non-null; with
    // false, root only supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<KanaDisplayLevelBtnBinding>inflateInternal(inflater, AppResources.layout.layout_kana_display_level_btn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KanaDisplayLevelBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id with a null parent and attachToRoot false, the path taken by the one-argument
    // inflate.
    return ViewDataBinding.<KanaDisplayLevelBtnBinding>inflateInternal(inflater, AppResources.layout.layout_kana_display_level_btn, null, false, component);
  }

  public static KanaDisplayLevelBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaDisplayLevelBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (KanaDisplayLevelBtnBinding)bind(component, view, AppResources.layout.layout_kana_display_level_btn);
  }
}
