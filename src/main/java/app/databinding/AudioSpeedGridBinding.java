/*
 * Gives typed access to the five YSTextview cells of the audio_speed_grid layout, speed0 through
 * speed4. The factories follow the shared pattern: overloads without a component look up
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding and downcast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.widget.YSTextview;

public abstract class AudioSpeedGridBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview speed0;

  @NonNull
  public final YSTextview speed1;

  @NonNull
  public final YSTextview speed2;

  @NonNull
  public final YSTextview speed3;

  @NonNull
  public final YSTextview speed4;

  /**
   * All five view arguments share one type and are stored by position, so speed0 receives the
   * first argument and speed4 the fifth. Any reordering compiles but shifts every cell, so code
   * that picks a cell by its number would act on the wrong view.
   */
  public AudioSpeedGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview speed0, YSTextview speed1, YSTextview speed2, YSTextview speed3,
      YSTextview speed4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speed0 = speed0;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
  }

  /**
   * Inflating with only an inflater gives a view with no parent, because the chain passes null for
   * root and false for attachToRoot.
   */
  @NonNull
  public static AudioSpeedGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioSpeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioSpeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AudioSpeedGridBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.audio_speed_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudioSpeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AudioSpeedGridBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.audio_speed_grid, null, false, component);
  }

  public static AudioSpeedGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioSpeedGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view skips inflation; the view must be the root of an audio_speed_grid
    // inflation for the cast to succeed.
    return (AudioSpeedGridBinding)bind(component, view, com.dorsara.cn.AppResources.layout.audio_speed_grid);
  }
}
