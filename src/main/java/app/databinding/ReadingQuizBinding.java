/*
 * Binds activity_reading_quiz to a typed object with four view fields: a HeaderBar, a
 * CustomProgressBar, a YSProgressBar and a FragmentContainerView. It also holds a bindable
 * ReadingQuizViewModel. The views are fixed at construction. The view model is read through getVm
 * and replaced through setVm, which is abstract, so a concrete subclass supplies it. The factories
 * inflate the layout or wrap an existing view, and supply DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.reading.ReadingQuizViewModel;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class ReadingQuizBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final YSProgressBar progressMask;

  /**
   * A FragmentContainerView accepts only views that belong to fragments. Its content must be
   * placed through a FragmentManager transaction, not added with addView.
   */
  @NonNull
  public final FragmentContainerView questionContainer;

  /**
   * Public so that binding expressions can read it. A direct assignment runs no code, so updates
   * meant to reach the views go through setVm.
   */
  @Bindable
  public ReadingQuizViewModel vm;

  public ReadingQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, CustomProgressBar progressBar, YSProgressBar progressMask,
      FragmentContainerView questionContainer) {
    // Runs before the fields are set and records the component, the root view and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.progressMask = progressMask;
    this.questionContainer = questionContainer;
  }

  public static ReadingQuizBinding bindView(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingQuizBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_reading_quiz.
    return (ReadingQuizBinding)bind(component, view, AppResources.layout.activity_reading_quiz);
  }

  @NonNull
  public static ReadingQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingQuizBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any root supplies layout parameters for the inflated view. It also becomes the parent only
    // if attachToRoot is true.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingQuizBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReadingQuizBinding)inflateInternal(inflater, AppResources.layout.activity_reading_quiz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadingQuizBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view parentless, so the caller must attach it.
    return (ReadingQuizBinding)inflateInternal(inflater, AppResources.layout.activity_reading_quiz, null, false, component);
  }

  @Nullable
  public ReadingQuizViewModel getVm() {
    return vm;
  }

  /**
   * Null is allowed by the annotation. Because the method is abstract, each concrete subclass
   * decides how a new view model is stored and applied.
   */
  public abstract void setVm(@Nullable ReadingQuizViewModel vm);
}
