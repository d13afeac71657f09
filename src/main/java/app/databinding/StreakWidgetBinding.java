/*
 * Abstract base for the streak_widget_view layout, holding final references to nine of its views
 * and static factories to inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and bind wraps an existing view.
 * Overloads lacking a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class StreakWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  @NonNull
  public final GradientLayout gradientBg;

  @NonNull
  public final ImageView iconLayout;

  @NonNull
  public final TextView logoutLayout;

  @NonNull
  public final RCRelativeLayout mainBg;

  @NonNull
  public final TextView streakDate;

  @NonNull
  public final LinearLayout streakLayout;

  @NonNull
  public final TextView streakNum;

  @NonNull
  public final TextView streakSubtitle;

  /**
   * Parameter loggoutLayout is stored in field logoutLayout. The parameter order is the contract
   * with the subclass that supplies the mapped views, so reordering it would silently swap
   * same-typed views such as the four TextViews.
   */
  public StreakWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, GradientLayout gradientBg, ImageView iconLayout, TextView loggoutLayout,
      RCRelativeLayout mainBg, TextView streakDate, LinearLayout streakLayout, TextView streakNum,
      TextView streakSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.gradientBg = gradientBg;
    this.iconLayout = iconLayout;
    this.logoutLayout = loggoutLayout;
    this.mainBg = mainBg;
    this.streakDate = streakDate;
    this.streakLayout = streakLayout;
    this.streakNum = streakNum;
    this.streakSubtitle = streakSubtitle;
  }

  @NonNull
  public static StreakWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The result is a detached view that the caller must add to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreakWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StreakWidgetBinding>inflateInternal(inflater, AppResources.layout.streak_widget_view, null, false, component);
  }

  @NonNull
  public static StreakWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreakWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately. False uses root only for layout
    // parameters and leaves attachment to the caller.
    return ViewDataBinding.<StreakWidgetBinding>inflateInternal(inflater, AppResources.layout.streak_widget_view, root, attachToRoot, component);
  }

  public static StreakWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreakWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows to this type the binding that ViewDataBinding creates for the given view and this
    // layout id.
    return (StreakWidgetBinding)bind(component, view, AppResources.layout.streak_widget_view);
  }
}
