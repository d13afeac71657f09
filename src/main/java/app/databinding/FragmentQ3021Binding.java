/*
 * Abstract data binding for the fragment_q3021 layout. It holds final references to eight views,
 * including a Lottie animation view and a lesson button, set once by the constructor, and one
 * bindable ButtonStateViewModel whose setter a concrete binding implements. The inflate overloads
 * all end in inflateInternal with the fragment_q3021 id, and bind attaches to existing views;
 * overloads without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quiz.viewmodel.ButtonStateViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;

public abstract class FragmentQ3021Binding extends ViewDataBinding {
  /**
   * View fields are final and marked non-null; the constructor assigns each once.
   */
  @NonNull
  public final LottieAnimationView animateView;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textInfo;

  /**
   * Read back by getVm; pushing it onto the views is left to the concrete setVm.
   */
  @Bindable
  public ButtonStateViewModel vm;

  /**
   * Arguments map one to one, in order, onto the view fields below; _localFieldCount goes to
   * ViewDataBinding.
   */
  public FragmentQ3021Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animateView, FrameLayout baseContainer, LessonButton button,
      ConstraintLayout contentLayout, GradientLayout gradientLayout, LinearLayout infoLayout,
      NestedScrollView scrollView, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateView = animateView;
    this.baseContainer = baseContainer;
    this.button = button;
    this.contentLayout = contentLayout;
    this.gradientLayout = gradientLayout;
    this.infoLayout = infoLayout;
    this.scrollView = scrollView;
    this.textInfo = textInfo;
  }

  /**
   * Null is accepted, so the view model can be cleared.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentQ3021Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ3021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ3021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot false only contributes layout parameters.
    return ViewDataBinding.<FragmentQ3021Binding>inflateInternal(inflater, AppResources.layout.fragment_q3021, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ3021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQ3021Binding>inflateInternal(inflater, AppResources.layout.fragment_q3021, null, false, component);
  }

  /**
   * Reuses an already inflated fragment_q3021 view instead of inflating a new one.
   */
  public static FragmentQ3021Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ3021Binding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overload takes the component as an Object and casts the result back to this
    // type.
    return (FragmentQ3021Binding)bind(component, view, AppResources.layout.fragment_q3021);
  }
}
