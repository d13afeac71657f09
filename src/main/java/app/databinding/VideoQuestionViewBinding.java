/*
 * Binds the layout_video_question_view layout, exposing ten views: a VideoView, its control and
 * error views, a bottom GradientLayout, a YSProgressBar, two FrameLayout question containers, a
 * LessonButton, an InputOrLabelCheckButton and the ConstraintLayout container. The static inflate
 * overloads create this tree and return the binding, while bind wraps an existing one. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate, so creation
 * always ends in the deprecated overloads that pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.InputOrLabelCheckButton;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.VideoView;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.lesson.VideoQuestionControlView;
import com.dorsara.cn.widget.lesson.VideoQuestionErrorView;

public abstract class VideoQuestionViewBinding extends ViewDataBinding {
  /**
   * Two check controls are exposed separately: checkButton as a LessonButton and inputCheckButton
   * as an InputOrLabelCheckButton.
   */
  @NonNull
  public final LessonButton checkButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final VideoQuestionControlView controlView;

  @NonNull
  public final VideoQuestionErrorView errorView;

  @NonNull
  public final InputOrLabelCheckButton inputCheckButton;

  @NonNull
  public final YSProgressBar progress;

  /**
   * questionContainer and questionTransformContainer are distinct FrameLayout fields; each refers
   * only to its own view from the layout.
   */
  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final FrameLayout questionTransformContainer;

  @NonNull
  public final GradientLayout videoBottomGradient;

  @NonNull
  public final VideoView videoView;

  /**
   * Sends the component, root and local field count to ViewDataBinding, then stores the ten views
   * in parameter order; since two arguments are FrameLayouts, swapping them would bind the wrong
   * containers without a type error.
   */
  public VideoQuestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton checkButton, ConstraintLayout container,
      VideoQuestionControlView controlView, VideoQuestionErrorView errorView,
      InputOrLabelCheckButton inputCheckButton, YSProgressBar progress,
      FrameLayout questionContainer, FrameLayout questionTransformContainer,
      GradientLayout videoBottomGradient, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.container = container;
    this.controlView = controlView;
    this.errorView = errorView;
    this.inputCheckButton = inputCheckButton;
    this.progress = progress;
    this.questionContainer = questionContainer;
    this.questionTransformContainer = questionTransformContainer;
    this.videoBottomGradient = videoBottomGradient;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, which must then be non-null; false only uses root
    // for layout parameters.
    return ViewDataBinding.<VideoQuestionViewBinding>inflateInternal(inflater, AppResources.layout.layout_video_question_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<VideoQuestionViewBinding>inflateInternal(inflater, AppResources.layout.layout_video_question_view, null, false, component);
  }

  public static VideoQuestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQuestionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout_video_question_view and casts it; the view must come from
    // that layout.
    return (VideoQuestionViewBinding)bind(component, view, AppResources.layout.layout_video_question_view);
  }
}
