/*
 * Wraps the views of fragment_q1005 in final typed fields and holds a bindable WordQuizViewModel2
 * named qvm. Static helpers inflate the layout or bind an existing view. The helpers without a
 * component fetch DataBindingUtil's default component and forward to the deprecated variants,
 * which pass the fragment_q1005 id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MutipleInputView;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.PowerFlowLayout;

import quiz.viewmodel.WordQuizViewModel2;

public abstract class Q1005Binding extends ViewDataBinding {

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final PowerFlowLayout keyboardLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MutipleInputView multipleInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Starts null and is read back unchanged by getQvm; assigning it directly does not go through
   * setQvm.
   */
  @Bindable
  public WordQuizViewModel2 mQvm;

  /**
   * The eight view arguments map one-to-one onto the final fields. controlLayout and mainLayout
   * have different layout types, so mixing them up fails at compile time, unlike two views of the
   * same type.
   */
  public Q1005Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LinearLayout controlLayout, GradientLayout gradient,
      PowerFlowLayout keyboardLayout, RelativeLayout mainLayout, MutipleInputView multipleInput,
      NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.controlLayout = controlLayout;
    this.gradient = gradient;
    this.keyboardLayout = keyboardLayout;
    this.mainLayout = mainLayout;
    this.multipleInput = multipleInput;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract: the concrete binding chooses how storing a view model affects the views; null is
   * allowed.
   */
  public abstract void setQvm(@Nullable WordQuizViewModel2 qvm);

  @Nullable
  public WordQuizViewModel2 getQvm() {
    // Returns null until a view model has been stored.
    return mQvm;
  }

  @NonNull
  public static Q1005Binding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root in the hierarchy.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q1005Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view under root; false uses root only for layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q1005Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Q1005Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q1005, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Q1005Binding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Q1005Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q1005, root, attachToRoot, component);
  }

  public static Q1005Binding bindView(@NonNull View view) {
    // Wraps an existing fragment_q1005 view using the default component instead of inflating.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q1005Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (Q1005Binding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_q1005);
  }
}
