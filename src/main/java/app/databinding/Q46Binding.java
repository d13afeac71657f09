/*
 * Binds layout fragment_q46, exposing eleven views and holding three bindable values: a
 * MatchQuestionViewModel in qvm and two BaseQuestionFragment.ClickListener callbacks, one for the
 * left side and one for the right. Among the views are separate leftContainer and rightContainer
 * LinearLayouts next to itemContainer and bgContainer. Each bindable value has its own abstract
 * setter, implemented by a concrete subclass, and the three are independent, so setting one leaves
 * the others unchanged. Instances come from inflateView or bindView, and their shorter overloads
 * pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talraria.ui.BaseQuestionFragment;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.MatchQuestionViewModel;

public abstract class Q46Binding extends ViewDataBinding {

  @NonNull public final LinearLayout bgContainer;

  @NonNull public final LessonButton button;

  @NonNull public final ConstraintLayout constraintLayout;

  @NonNull public final GradientLayout gradient;

  @NonNull public final FrameLayout itemContainer;

  @NonNull public final LinearLayout leftContainer;

  @NonNull public final FrameLayout main;

  @NonNull public final LinearLayout rightContainer;

  @NonNull public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods apply to stepView unless the caller casts it.
   */
  @NonNull public final View stepView;

  @NonNull public final YSTextview title;

  /**
   * Stays null until setLeftCallback is called; inflating does not depend on qvm or either
   * callback, and unset getters return null.
   */
  @Bindable
  public BaseQuestionFragment.ClickListener leftCallback;

  @Bindable
  public MatchQuestionViewModel qvm;

  @Bindable
  public BaseQuestionFragment.ClickListener rightCallback;

  /**
   * Views arrive in parameter order and are stored unchanged; there are three LinearLayout and two
   * FrameLayout parameters, so the compiler cannot catch two of the same type being swapped.
   */
  public Q46Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgContainer, LessonButton button, ConstraintLayout constraintLayout,
      GradientLayout gradient, FrameLayout itemContainer, LinearLayout leftContainer,
      FrameLayout main, LinearLayout rightContainer, NestedScrollView scrollView, View stepView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.gradient = gradient;
    this.itemContainer = itemContainer;
    this.leftContainer = leftContainer;
    this.main = main;
    this.rightContainer = rightContainer;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.title = title;
  }

  public abstract void setLeftCallback(
      @Nullable BaseQuestionFragment.ClickListener leftCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getLeftCallback() {
    return leftCallback;
  }

  public abstract void setQvm(@Nullable MatchQuestionViewModel qvm);

  @Nullable
  public MatchQuestionViewModel getQvm() {
    return qvm;
  }

  public abstract void setRightCallback(
      @Nullable BaseQuestionFragment.ClickListener rightCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getRightCallback() {
    return rightCallback;
  }

  @NonNull
  public static Q46Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q46Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q46Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root given and attachToRoot false, root still supplies layout params for the returned
    // view, which suits a fragment's onCreateView, where the container adds the view later.
    return (Q46Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q46, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q46Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Q46Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q46, null, false, component);
  }

  public static Q46Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q46Binding bindView(@NonNull View view, @Nullable Object component) {
    return (Q46Binding)bind(component, view, AppResources.layout.fragment_q46);
  }
}
