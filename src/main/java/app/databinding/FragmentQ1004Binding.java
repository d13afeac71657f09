/*
 * Abstract data binding for the fragment_q1004 layout. It keeps final references to eleven views,
 * among them an input view, a joint-words view and two step views, fixed by the constructor, and
 * one bindable FillBlankViewModel2 whose setter a concrete binding implements. Each inflate
 * overload ends in inflateInternal with the fragment_q1004 id, and bind attaches to existing
 * views; overloads without a component fall back to DataBindingUtil's default.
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

import quiz.viewmodel.FillBlankViewModel2;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.InputOrLabelCheckButton;
import com.dorsara.cn.widget.InputViewInLabelQuestion;
import com.dorsara.cn.widget.YSTextview;

public abstract class FragmentQ1004Binding extends ViewDataBinding {
  @NonNull
  public final InputOrLabelCheckButton button;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final InputViewInLabelQuestion inputView;

  @NonNull
  public final CoreMutilpleJointWordsInputView jointView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * step1View and step2View are typed only as View, so no behavior beyond a plain View is
   * available through them.
   */
  @NonNull
  public final View step1View;

  @NonNull
  public final View step2View;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final YSTextview transText;

  /**
   * Holds the current view model for getQvm; the concrete setQvm is what applies it to the views.
   */
  @Bindable
  public FillBlankViewModel2 qvm;

  /**
   * The view parameters arrive in the order the fields are declared and are stored without checks.
   */
  public FragmentQ1004Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InputOrLabelCheckButton button, GradientLayout gradientLayout, LinearLayout inputContainer,
      InputViewInLabelQuestion inputView, CoreMutilpleJointWordsInputView jointView,
      RelativeLayout mainLayout, NestedScrollView scrollView, View step1View, View step2View,
      YSTextview title, YSTextview transText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradientLayout = gradientLayout;
    this.inputContainer = inputContainer;
    this.inputView = inputView;
    this.jointView = jointView;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.step1View = step1View;
    this.step2View = step2View;
    this.title = title;
    this.transText = transText;
  }

  /**
   * Null is accepted, leaving the binding with no view model.
   */
  public abstract void setQvm(@Nullable FillBlankViewModel2 qvm);

  @Nullable
  public FillBlankViewModel2 getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ1004Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ1004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ1004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentQ1004Binding>inflateInternal(inflater, AppResources.layout.fragment_q1004, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ1004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQ1004Binding>inflateInternal(inflater, AppResources.layout.fragment_q1004, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_q1004 rather than inflating a new one.
   */
  public static FragmentQ1004Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ1004Binding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overload passes the component through as an Object and casts the result to
    // this type.
    return (FragmentQ1004Binding)bind(component, view, AppResources.layout.fragment_q1004);
  }
}
