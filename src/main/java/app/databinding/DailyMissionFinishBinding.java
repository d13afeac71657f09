/*
 * Gives typed access to the three DailyMissionProgressView children of the
 * layout_daily_mission_finish_static_card layout, either by inflating that layout or by binding a
 * view tree already inflated from it. Each bind and inflate overload ends in one of two inherited
 * ViewDataBinding helpers with that same layout id. Overloads that take no component pass
 * DataBindingUtil's default component.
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
import com.dorsara.cn.ui.challenge.DailyMissionProgressView;

@SuppressWarnings("deprecation")
public abstract class DailyMissionFinishBinding extends ViewDataBinding {
  @NonNull
  public final DailyMissionProgressView taskOne;

  @NonNull
  public final DailyMissionProgressView taskTwo;

  @NonNull
  public final DailyMissionProgressView taskThree;

  public DailyMissionFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DailyMissionProgressView taskOne, DailyMissionProgressView taskTwo,
      DailyMissionProgressView taskThree) {
    // The local field count goes to ViewDataBinding unchanged, and the three views are kept
    // exactly as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.taskOne = taskOne;
    this.taskTwo = taskTwo;
    this.taskThree = taskThree;
  }

  public static DailyMissionFinishBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyMissionFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to build this class for the given layout id, so the view should
    // come from that layout.
    return (DailyMissionFinishBinding)bind(component, view, AppResources.layout.layout_daily_mission_finish_static_card);
  }

  @NonNull
  public static DailyMissionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyMissionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyMissionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (DailyMissionFinishBinding)inflateInternal(inflater, AppResources.layout.layout_daily_mission_finish_static_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyMissionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the result has no parent and no layout
    // parameters taken from one.
    return (DailyMissionFinishBinding)inflateInternal(inflater, AppResources.layout.layout_daily_mission_finish_static_card, null, false, component);
  }
}
