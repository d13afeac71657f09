/*
 * Binds layout_t44_view and exposes its eight views as final fields, among them a
 * NestedScrollView, a CoreJointView and an InputViewInLabelQuestion. The non-deprecated factories
 * add DataBindingUtil's default component and forward to the deprecated ones. Those call the
 * library's bind or inflateInternal with the layout id and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.InputViewInLabelQuestion;
import com.dorsara.cn.widget.YSTextview;

public abstract class T44ViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View-level properties such as background and visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final InputViewInLabelQuestion inputView;

  @NonNull
  public final CoreJointView jointView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * A NestedScrollView holds only one direct child, so content that should scroll goes inside that
   * child, not into scrollView itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Views arrive in alphabetical order of their ids. The seven besides bg each have their own
   * type, so most mix-ups fail to compile, but the View-typed bg slot accepts any view.
   */
  public T44ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      GradientLayout gradient, InputViewInLabelQuestion inputView, CoreJointView jointView,
      RelativeLayout main, ConstraintLayout mainContainer, NestedScrollView scrollView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.gradient = gradient;
    this.inputView = inputView;
    this.jointView = jointView;
    this.main = main;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
    this.title = title;
  }

  public static T44ViewBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static T44ViewBinding bindWithComponent(@NonNull View view, @Nullable Object _component) {
    return (T44ViewBinding)bind(_component, view, AppResources.layout.layout_t44_view);
  }

  @NonNull
  public static T44ViewBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static T44ViewBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static T44ViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (T44ViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_t44_view, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static T44ViewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _component) {
    // With a null parent, the layout params of the root are not applied, so the caller sets params
    // when adding binding.getRoot() to a container.
    return (T44ViewBinding)inflateInternal(layoutInflater, AppResources.layout.layout_t44_view, null, false, _component);
  }
}
