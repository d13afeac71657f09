/*
 * Holds typed references to the views of the fragment_q31 layout and a bindable
 * MissingSentenceViewModel named qvm, and offers static entry points that either inflate that
 * layout or attach to a view already inflated from it. Every bind and inflate overload without a
 * component argument looks up DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands AppResources.layout.fragment_q31 to ViewDataBinding and
 * casts the result to this abstract type, so the view or layout must be the one this class is tied
 * to.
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
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LeftDialogView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RightDialogView;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.MissingSentenceViewModel;

public abstract class FragmentQ31Binding extends ViewDataBinding {

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final LeftDialogView leftDialog;

  @NonNull
  public final RightDialogView rightDialog;

  @NonNull
  public final PowerFlowLayout flowLayout;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @Bindable
  public MissingSentenceViewModel qvm;

  /**
   * Arguments are positional and several are stored under other names: button becomes
   * lessonButton, dialogA leftDialog, dialogB rightDialog, flLayout flowLayout, gradient
   * gradientLayout and main mainLayout, so a subclass must pass its views in exactly this order.
   */
  public FragmentQ31Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LeftDialogView dialogA, RightDialogView dialogB,
      PowerFlowLayout flLayout, GradientLayout gradient, RelativeLayout main,
      NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = button;
    this.leftDialog = dialogA;
    this.rightDialog = dialogB;
    this.flowLayout = flLayout;
    this.gradientLayout = gradient;
    this.mainLayout = main;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract, so a concrete subclass decides how a new view model reaches the views; getQvm only
   * returns whatever qvm currently holds, which is null until something sets it.
   */
  public abstract void setQvm(@Nullable MissingSentenceViewModel qvm);

  @Nullable
  public MissingSentenceViewModel getQvm() {
    return qvm;
  }

  public static FragmentQ31Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ31Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating one; the cast assumes that view
    // was inflated from fragment_q31.
    return (FragmentQ31Binding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_q31);
  }

  @NonNull
  public static FragmentQ31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated hierarchy to root, while false
    // uses root only to build layout parameters.
    return (FragmentQ31Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q31, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ31Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no container layout
    // parameters until something adds it.
    return (FragmentQ31Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q31, null, false, component);
  }
}
