/*
 * Exposes the four views of the mission countdown layout: a GradientLayout background, a clock
 * image, the time text and a LinearLayout named timerBg. Static inflate overloads create them from
 * AppResources.layout.layout_mission_countdown_view and bind overloads attach to an existing view.
 * The component-free overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class MissionCountdownViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bgGradient;

  @NonNull
  public final AppCompatImageView clock;

  @NonNull
  public final YSTextview timeTxt;

  @NonNull
  public final LinearLayout timerBg;

  /**
   * Arguments must follow field order; the first three are forwarded to ViewDataBinding, whose
   * constructor has to run before any field assignment.
   */
  public MissionCountdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bgGradient, AppCompatImageView clock, YSTextview timeTxt,
      LinearLayout timerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGradient = bgGradient;
    this.clock = clock;
    this.timeTxt = timeTxt;
    this.timerBg = timerBg;
  }

  @NonNull
  public static MissionCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters to the new view; with attachToRoot true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionCountdownViewBinding>inflateInternal(inflater, AppResources.layout.layout_mission_countdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static MissionCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MissionCountdownViewBinding>inflateInternal(inflater, AppResources.layout.layout_mission_countdown_view, null, false, component);
  }

  public static MissionCountdownViewBinding bind(@NonNull View view) {
    // The view passed in must come from this same layout, since the delegate binds it using that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionCountdownViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MissionCountdownViewBinding)bind(component, view, AppResources.layout.layout_mission_countdown_view);
  }
}
