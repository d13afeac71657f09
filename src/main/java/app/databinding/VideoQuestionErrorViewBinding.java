/*
 * Abstract binding for the video question error layout, exposing its message text, icon, main
 * layout and two buttons. Construction stores the views given by a subclass; the static factories
 * inflate layout_video_question_error_view or bind an existing view through the library, with the
 * short overloads filling in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class VideoQuestionErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview failText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatButton reloadButton;

  @NonNull
  public final AppCompatButton skip;

  public VideoQuestionErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YSTextview failText, ImageView icon, ConstraintLayout mainLayout,
      AppCompatButton reloadButton, AppCompatButton skipButton) {
    // The skipButton argument is stored in the skip field; the other four keep their parameter
    // names.
    super(_bindingComponent, _root, _localFieldCount);
    this.failText = failText;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.reloadButton = reloadButton;
    this.skip = skipButton;
  }

  @NonNull
  public static VideoQuestionErrorViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches the root to its own hierarchy.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoQuestionErrorViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQuestionErrorViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component1) {
    // The result of inflateInternal is cast to this class, which fails if another binding type
    // comes back.
    return ((VideoQuestionErrorViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_video_question_error_view, root, attachToRoot, component1));
  }

  @Deprecated
  @NonNull
  public static VideoQuestionErrorViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component1) {
    return ((VideoQuestionErrorViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_video_question_error_view, null, false, component1));
  }

  public static VideoQuestionErrorViewBinding bindLayout(@NonNull View view) {
    // Wraps an already inflated view using the default component instead of inflating.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQuestionErrorViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component1) {
    return (VideoQuestionErrorViewBinding)bind(component1, view, AppResources.layout.layout_video_question_error_view);
  }
}
