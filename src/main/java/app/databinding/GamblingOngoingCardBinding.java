/*
 * Exposes the five views of the ongoing card layout: a background image, a MissionCountDownView, a
 * GamblingMissionProgress and two text views. Static inflate overloads build a fresh view tree
 * from AppResources.layout.layout_gambling_ongoing_card, and bind overloads wrap one that exists
 * already. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart.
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
import com.dorsara.cn.ui.challenge.view.GamblingMissionProgress;
import com.dorsara.cn.ui.challenge.view.MissionCountDownView;
import com.dorsara.cn.widget.YSTextview;

public abstract class GamblingOngoingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final MissionCountDownView countDownView;

  @NonNull
  public final GamblingMissionProgress missionProgress;

  @NonNull
  public final YSTextview subInfo;

  @NonNull
  public final YSTextview title;

  /**
   * The first three arguments are forwarded to ViewDataBinding before the view fields are
   * assigned, since Java requires the super call to come first.
   */
  public GamblingOngoingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, MissionCountDownView countDownView, GamblingMissionProgress missionProgress,
      YSTextview subInfo, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.countDownView = countDownView;
    this.missionProgress = missionProgress;
    this.subInfo = subInfo;
    this.title = title;
  }

  @NonNull
  public static GamblingOngoingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamblingOngoingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamblingOngoingCardBinding>inflateInternal(inflater, AppResources.layout.layout_gambling_ongoing_card, root, attachToRoot, component);
  }

  @NonNull
  public static GamblingOngoingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamblingOngoingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's layout parameters from the file are not applied, and the
    // view stays detached until a caller adds it somewhere.
    return ViewDataBinding.<GamblingOngoingCardBinding>inflateInternal(inflater, AppResources.layout.layout_gambling_ongoing_card, null, false, component);
  }

  public static GamblingOngoingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamblingOngoingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamblingOngoingCardBinding)bind(component, view, AppResources.layout.layout_gambling_ongoing_card);
  }
}
