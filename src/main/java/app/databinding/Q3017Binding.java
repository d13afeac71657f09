/*
 * Binds the fragment_q3017 layout, holding its eight views and a bindable ButtonStateViewModel in
 * vm. Instances come from inflating the layout or binding an existing view, every route passing
 * the fragment_q3017 id to ViewDataBinding and, in the non-deprecated forms, DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quiz.viewmodel.ButtonStateViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q3017Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Null until set, since the constructor never assigns it; getVm returns it without checks.
   */
  @Bindable
  public ButtonStateViewModel vm;

  /**
   * Views are stored positionally in the order received; nothing here checks that each one belongs
   * to fragment_q3017.
   */
  public Q3017Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerContainer, FrameLayout baseContainer, LessonButton button,
      GradientLayout gradient, ConstraintLayout main, RecyclerView recyclerView,
      NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.baseContainer = baseContainer;
    this.button = button;
    this.gradient = gradient;
    this.main = main;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * getVm reads the vm field directly, so it reflects a call here only if the implementation
   * writes that field.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  /**
   * Inflates with a null parent and attachToRoot false through the component overload.
   */
  @NonNull
  public static Q3017Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static Q3017Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q3017Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Q3017Binding>inflateInternal(inflater, AppResources.layout.fragment_q3017, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q3017Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Q3017Binding>inflateInternal(inflater, AppResources.layout.fragment_q3017, null, false, component);
  }

  public static Q3017Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to Q3017Binding, which throws ClassCastException for any other
   * binding class.
   */
  @Deprecated
  public static Q3017Binding bind(@NonNull View view, @Nullable Object component) {
    return (Q3017Binding)bind(component, view, AppResources.layout.fragment_q3017);
  }
}
