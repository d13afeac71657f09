/*
 * Gives typed access to the robot saying layout: a Lottie animation view and a YSTextview. No
 * bindable variables exist, so callers animate and set text through the two fields. All factory
 * methods resolve to the same layout id, and the non-deprecated ones supply DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class RobotSayingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView robotAnimation;

  @NonNull
  public final YSTextview robotSpeech;

  /**
   * robot fills robotAnimation and robotSay fills robotSpeech; both arrive already found in the
   * inflated tree.
   */
  public RobotSayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView robot, YSTextview robotSay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotAnimation = robot;
    this.robotSpeech = robotSay;
  }

  @NonNull
  public static RobotSayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobotSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<RobotSayingBinding>inflateInternal(inflater, AppResources.layout.layout_robot_saying, null, false, component);
  }

  @NonNull
  public static RobotSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobotSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout root joins root, while the binding's root stays the
    // layout's own root.
    return ViewDataBinding.<RobotSayingBinding>inflateInternal(inflater, AppResources.layout.layout_robot_saying, root, attachToRoot, component);
  }

  public static RobotSayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobotSayingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated robot saying layout; the cast relies on that layout's
    // binding being this type.
    return (RobotSayingBinding)bind(component, view, AppResources.layout.layout_robot_saying);
  }
}
