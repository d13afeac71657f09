/*
 * Gives typed access to the nine views of fragment_q52 plus one bound FillBlankViewModel in qvm.
 * The constructor fixes each view reference in a final field. setQvm is abstract, so a subclass
 * decides how the model is pushed to bound expressions, while getQvm just returns the stored
 * field. Inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and all of them end in ViewDataBinding calls on AppResources.layout.fragment_q52.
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
import quiz.viewmodel.FillBlankViewModel;

/**
 * Views are exposed as final public fields, so callers use them directly rather than looking them
 * up by id.
 */
public abstract class Q52Binding extends ViewDataBinding {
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

  @NonNull
  public final YSTextview trans;

  /**
   * Public but meant to be set through setQvm. A direct write changes what getQvm returns without
   * running the subclass setter.
   */
  @Bindable
  public FillBlankViewModel qvm;

  /**
   * title and trans are both YSTextview, so swapping those two arguments compiles but binds each
   * field to the other view.
   */
  public Q52Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LinearLayout controlLayout, GradientLayout gradient,
      PowerFlowLayout keyboardLayout, RelativeLayout mainLayout,
      MutipleInputView multipleInput, NestedScrollView scrollView, YSTextview title,
      YSTextview trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.controlLayout = controlLayout;
    this.gradient = gradient;
    this.keyboardLayout = keyboardLayout;
    this.mainLayout = mainLayout;
    this.multipleInput = multipleInput;
    this.scrollView = scrollView;
    this.title = title;
    this.trans = trans;
  }

  /**
   * Null is accepted, which leaves the expressions that read qvm to handle a missing model.
   */
  public abstract void setQvm(@Nullable FillBlankViewModel qvm);

  @Nullable
  public FillBlankViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static Q52Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q52Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q52Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root, if given, supplies the layout params for the inflated view. attachToRoot true also
    // adds the view to root.
    return ViewDataBinding.<Q52Binding>inflateInternal(inflater, AppResources.layout.fragment_q52, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q52Binding>inflateInternal(inflater, AppResources.layout.fragment_q52, null, false, component);
  }

  public static Q52Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q52Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_q52 and casts the generic result to Q52Binding.
    return (Q52Binding)bind(component, view, AppResources.layout.fragment_q52);
  }
}
