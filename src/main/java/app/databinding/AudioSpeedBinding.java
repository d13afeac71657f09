/*
 * Holds typed references to the views of the audio speed layout (two image icons, a slider and a
 * text view), plus a bindable SpeedWrapper that a concrete subclass applies to them. Callers get
 * an instance in one of two ways. The static inflate methods expand the layout, and the bind
 * methods attach to a view that already exists. Every path ends in a ViewDataBinding helper that
 * takes the layout id, and the result is cast to this type. The speed value goes in through
 * setAudioSpeed and is read back through getAudioSpeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

import app.review.SpeedWrapper;

public abstract class AudioSpeedBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field, so it stays null until a subclass sets it, and
   * getAudioSpeed returns it exactly as stored.
   */
  @Bindable
  public SpeedWrapper mAudioSpeed;

    @NonNull
    public final AppCompatImageView rabbitIcon;
    @NonNull
    public final Slider speedSlider;
    @NonNull
    public final YSTextview speedText;
    @NonNull
    public final AppCompatImageView turtleIcon;
  public AudioSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView rabbitIcon, Slider speedSlider
    , YSTextview speedText, AppCompatImageView turtleIcon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rabbitIcon = rabbitIcon;
    this.speedSlider = speedSlider;
    this.speedText = speedText;
    this.turtleIcon = turtleIcon;
  }
  public abstract void setAudioSpeed(@Nullable SpeedWrapper audioSpeed);
  @Nullable
  public SpeedWrapper getAudioSpeed() {
    return mAudioSpeed;
  }
  @NonNull
  public static AudioSpeedBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AudioSpeedBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AudioSpeedBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AudioSpeedBinding)inflateInternal(inflater, AppResources.layout.audio_speed, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static AudioSpeedBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AudioSpeedBinding)inflateInternal(inflater, AppResources.layout.audio_speed, null, false, component);
  }
  public static AudioSpeedBinding bindWithDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AudioSpeedBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (AudioSpeedBinding)bind(component, view, AppResources.layout.audio_speed);
  }
}
