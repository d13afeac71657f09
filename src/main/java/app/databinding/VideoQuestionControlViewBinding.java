/*
 * Holds the three VideoControlButton views of layout_video_question_control_view and declares no
 * variables. inflate and bind reach the library with that one layout id, and the overloads without
 * a component fill in DataBindingUtil's default.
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
import com.dorsara.cn.widget.lesson.VideoControlButton;

public abstract class VideoQuestionControlViewBinding extends ViewDataBinding {
  @NonNull
  public final VideoControlButton playButton;

  @NonNull
  public final VideoControlButton showQuestionButton;

  @NonNull
  public final VideoControlButton slowPlayButton;

  /**
   * play, showQuestion and slowPlay go to playButton, showQuestionButton and slowPlayButton. All
   * three share a type, so only the argument order tells them apart.
   */
  public VideoQuestionControlViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoControlButton play, VideoControlButton showQuestion,
      VideoControlButton slowPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = play;
    this.showQuestionButton = showQuestion;
    this.slowPlayButton = slowPlay;
  }

  @NonNull
  public static VideoQuestionControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoQuestionControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQuestionControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoQuestionControlViewBinding>inflateInternal(inflater, AppResources.layout.layout_video_question_control_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoQuestionControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root carries no layout params from a parent.
    return ViewDataBinding.<VideoQuestionControlViewBinding>inflateInternal(inflater, AppResources.layout.layout_video_question_control_view, null, false, component);
  }

  public static VideoQuestionControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQuestionControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, so the cast succeeds only for
    // a view inflated from it.
    return (VideoQuestionControlViewBinding)bind(component, view, AppResources.layout.layout_video_question_control_view);
  }
}
