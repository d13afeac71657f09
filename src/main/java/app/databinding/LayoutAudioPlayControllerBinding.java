/*
 * Gathers the thirteen views of layout_audio_play_controller and the containers around them. The
 * controls are back, backward, forward, play, replay and speed, alongside a seek bar, current and
 * total time texts and a step view. It binds no variables, so callers work on these fields
 * directly. Instances come from the static inflate and bind overloads, which pass this layout's id
 * to the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutAudioPlayControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView backwardButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ImageView replayButton;

  @NonNull
  public final RelativeLayout controlContainer;

  @NonNull
  public final LinearLayout playControlLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final YSTextview speedButton;

  /**
   * Typed only as View, so view-specific methods need a cast.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final YSTextview currentTimeText;

  @NonNull
  public final YSTextview totalTimeText;

  /**
   * Parameter names differ from field names; for example, containerBack becomes backButton, and
   * rlPlayControl, a LinearLayout, becomes playControlLayout. Keep assignments matched by
   * position.
   */
  public LayoutAudioPlayControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton containerBack, ImageView ivBackward, ImageView ivForward,
      ImageView ivPlay, LinearLayout llProgressContainer, ImageView replay,
      RelativeLayout rlControlContainer, LinearLayout rlPlayControl, AppCompatSeekBar seekBar,
      YSTextview speedBtn, View step, YSTextview tvCurrentTime, YSTextview tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = containerBack;
    this.backwardButton = ivBackward;
    this.forwardButton = ivForward;
    this.playButton = ivPlay;
    this.progressContainer = llProgressContainer;
    this.replayButton = replay;
    this.controlContainer = rlControlContainer;
    this.playControlLayout = rlPlayControl;
    this.seekBar = seekBar;
    this.speedButton = speedBtn;
    this.stepView = step;
    this.currentTimeText = tvCurrentTime;
    this.totalTimeText = tvTotalTime;
  }

  @NonNull
  public static LayoutAudioPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's XML layout params are dropped and the caller
    // must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_audio_play_controller through the library, which creates the concrete
    // binding that fills every field.
    return ViewDataBinding.<LayoutAudioPlayControllerBinding>inflateInternal(inflater, AppResources.layout.layout_audio_play_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAudioPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayControllerBinding>inflateInternal(inflater, AppResources.layout.layout_audio_play_controller, null, false, component);
  }

  public static LayoutAudioPlayControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result; view must be the root of this layout.
    return (LayoutAudioPlayControllerBinding)bind(component, view, AppResources.layout.layout_audio_play_controller);
  }
}
