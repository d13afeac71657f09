/*
 * Binding for the activity_user_level_select screen that exposes twelve views. These are two
 * anchor views, a background, a header, a title, a progress bar, and two option cards with their
 * icons and info texts. It has no bindable variables, so callers only read the view fields. The
 * static factories inflate that layout or bind an existing root through ViewDataBinding, taking
 * DataBindingUtil's default component when none is passed.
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
import com.dorsara.cn.widget.GeneralBackground;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class UserLevelSelectBinding extends ViewDataBinding {
  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final GeneralBackground background;

  @NonNull
  public final DorsaRaCardView completeNewCard;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView iconKnow;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final YSTextview knowInfo;

  @NonNull
  public final DorsaRaCardView knowCard;

  @NonNull
  public final YSTextview newInfo;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final YSTextview title;

  /**
   * Twelve views arrive by position after the base arguments. Several parameter names differ from
   * their fields, such as achor1 to anchor1, bg to background, completeNew to completeNewCard and
   * knowSth to knowCard, so the order must match the caller's.
   */
  public UserLevelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View achor1, View achor2, GeneralBackground bg, DorsaRaCardView completeNew,
      HeaderBar header, ImageView iconKnow, ImageView iconNew, YSTextview knowInfo,
      DorsaRaCardView knowSth, YSTextview newInfo, YSProgressBar progress, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = achor1;
    this.anchor2 = achor2;
    this.background = bg;
    this.completeNewCard = completeNew;
    this.header = header;
    this.iconKnow = iconKnow;
    this.iconNew = iconNew;
    this.knowInfo = knowInfo;
    this.knowCard = knowSth;
    this.newInfo = newInfo;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static UserLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root becomes a child of root. With false, root
    // only provides layout parameters.
    return ViewDataBinding.<UserLevelSelectBinding>inflateInternal(inflater,AppResources.layout.activity_user_level_select, root, attachToRoot, component);
  }

  @NonNull
  public static UserLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached and without parent layout parameters.
    return ViewDataBinding.<UserLevelSelectBinding>inflateInternal(inflater,AppResources.layout.activity_user_level_select, null, false, component);
  }

  public static UserLevelSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_level_select layout, and bind's result is cast
    // to this type.
    return (UserLevelSelectBinding)bind(component, view, AppResources.layout.activity_user_level_select);
  }
}
