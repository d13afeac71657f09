/*
 * Binding for a sentence quiz layout holding a LessonButton, gradient, CoreInputView, scroll view
 * and relative main layout, plus a bindable SentenceViewModel. The static inflate and bind
 * overloads all target the same layout id and default to the app's binding component. After
 * inflating, a caller passes the model to setQvm so the concrete subclass can evaluate the
 * layout's expressions against it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.CoreInputView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import quiz.viewmodel.SentenceViewModel;

public abstract class FragmentQ50Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final CoreInputView jointView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public SentenceViewModel qvm;

  /**
   * The main argument is stored as mainLayout; other arguments map to fields of the same name in
   * the order given.
   */
  public FragmentQ50Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, CoreInputView jointView,
      RelativeLayout main, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.jointView = jointView;
    this.mainLayout = main;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the concrete subclass, which records the model and requests a rebind; passing
   * null unbinds it.
   */
  public abstract void setQvm(@Nullable SentenceViewModel qvm);

  @Nullable
  public SentenceViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ50Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQ50Binding>inflateInternal(inflater, AppResources.layout.fragment_q50, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller owns attaching the returned root, since it is inflated with no parent and
    // attachToRoot false.
    return ViewDataBinding.<FragmentQ50Binding>inflateInternal(inflater, AppResources.layout.fragment_q50, null, false, component);
  }

  public static FragmentQ50Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ50Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class created, so this cast holds only for views from this
    // layout.
    return (FragmentQ50Binding)bind(component, view, AppResources.layout.fragment_q50);
  }
}
