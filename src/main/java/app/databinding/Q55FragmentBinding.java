/*
 * Exposes the six views of the fragment_q55 layout, among them a CoreJointView, a LessonButton, a
 * GradientLayout and a NestedScrollView. It also holds one bindable MultiSentenceViewModel, set
 * only by the abstract setQvm of a concrete subclass and read back by getQvm. The static factories
 * inflate fragment_q55 or wrap an existing view, passing DataBindingUtil's default component when
 * none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import quiz.viewmodel.MultiSentenceViewModel;

public abstract class Q55FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final CoreJointView jointView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until setQvm runs, since nothing in this type writes it.
   */
  @Bindable
  public MultiSentenceViewModel mQvm;

  /**
   * mainLayout and mainContainer are different types, a RelativeLayout and a ConstraintLayout, so
   * the compiler catches a swap of those two, but the positional order must still match.
   */
  public Q55FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradientLayout, CoreJointView jointView,
      RelativeLayout mainLayout, ConstraintLayout mainContainer, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradientLayout = gradientLayout;
    this.jointView = jointView;
    this.mainLayout = mainLayout;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
  }

  public abstract void setQvm(@Nullable MultiSentenceViewModel qvm);

  @Nullable
  public MultiSentenceViewModel getQvm() {
    return mQvm;
  }

  @NonNull
  public static Q55FragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q55FragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<Q55FragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q55, null, false, component);
  }

  @NonNull
  public static Q55FragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q55FragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated tree to root.
    return ViewDataBinding.<Q55FragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q55, root, attachToRoot, component);
  }

  public static Q55FragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q55FragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_q55.
    return (Q55FragmentBinding)bind(component, view, AppResources.layout.fragment_q55);
  }
}
