/*
 * Binds the fragment_ko_letter_q3_fragment layout, exposing its ten views and three bindable
 * variables: a left and a right ClickListener and a MatchViewModel. The views sit in final fields
 * fixed at construction. The variables start null and change only through their abstract setters,
 * which the concrete subclass implements. Instances come from inflate, which builds the layout, or
 * from bind, which wraps an existing tree of it; the short overloads pass
 * DataBindingUtil.getDefaultComponent().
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

import app.talraria.ui.BaseQuestionFragment.ClickListener;
import lesson.viewmodel.MatchViewModel;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;

public abstract class PrivaDorQ3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View step;

  /**
   * leftCallback and rightCallback are separate slots of the same ClickListener type, so setting
   * one leaves the other as it was; either may be null.
   */
  @Bindable
  public ClickListener leftCallback;

  @Bindable
  public ClickListener rightCallback;

  /**
   * Holds the last value given to setQuestionVM; getQuestionVM returns null until that call.
   */
  @Bindable
  public MatchViewModel questionVM;

  /**
   * The ten view parameters are stored, in order, into the fields of the same name. Several share
   * a type (three LinearLayouts, two FrameLayouts), so swapped arguments would still compile.
   */
  public PrivaDorQ3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgContainer, LessonButton button, ConstraintLayout constraintLayout,
      GradientLayout gradient, FrameLayout itemContainer, LinearLayout leftContainer,
      FrameLayout main, LinearLayout rightContainer, NestedScrollView scrollView, View step) {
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
    this.step = step;
  }

  /**
   * The implementation lives in the concrete subclass; getLeftCallback only reads the leftCallback
   * field, so it reflects whatever that implementation stored.
   */
  public abstract void setLeftCallback(@Nullable ClickListener leftCallback);

  @Nullable
  public ClickListener getLeftCallback() {
    return leftCallback;
  }

  public abstract void setRightCallback(@Nullable ClickListener rightCallback);

  @Nullable
  public ClickListener getRightCallback() {
    return rightCallback;
  }

  public abstract void setQuestionVM(@Nullable MatchViewModel questionVM);

  @Nullable
  public MatchViewModel getQuestionVM() {
    return questionVM;
  }

  public static PrivaDorQ3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivaDorQ3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_ko_letter_q3_fragment; otherwise the base
    // bind returns another binding type and the cast throws ClassCastException.
    return (PrivaDorQ3Binding)bind(component, view, R.layout.fragment_ko_letter_q3_fragment);
  }

  @NonNull
  public static PrivaDorQ3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorQ3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivaDorQ3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivaDorQ3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ko_letter_q3_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivaDorQ3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached.
    return (PrivaDorQ3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ko_letter_q3_fragment, null, false, component);
  }
}
