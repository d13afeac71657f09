/*
 * Binds the fragment_q3010 layout, giving typed access to its eleven views and carrying one
 * bindable ButtonStateViewModel. The views are fixed once in the constructor; the view model is
 * set through setVm, whose body the concrete binding supplies, and read back through getVm. The
 * static factories inflate the layout or bind a view inflated earlier, with the short overloads
 * forwarding the default binding component to the variants that take one. Every path ends in a
 * ViewDataBinding call keyed by AppResources.layout.fragment_q3010.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class FragmentQ3010Binding extends ViewDataBinding {

  @Bindable
  public ButtonStateViewModel mVm;

  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Arguments are matched by position. The parameter rv is stored in recyclerView, and meaning and
   * title are both TextView, so swapping those two would compile but bind each to the other's
   * view.
   */
  public FragmentQ3010Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerContainer, FrameLayout baseContainer, LessonButton button,
      CharacterView charView, GradientLayout gradient, CharacterGrid grid, ConstraintLayout main,
      TextView meaning, RecyclerView rv, NestedScrollView scrollView, TextView title) {
    // The superclass must receive the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.baseContainer = baseContainer;
    this.button = button;
    this.charView = charView;
    this.gradient = gradient;
    this.grid = grid;
    this.main = main;
    this.meaning = meaning;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored and applied; null is an
   * allowed argument.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    // Returns the field as stored, so it is null whenever setVm has not been called yet.
    return mVm;
  }

  @NonNull
  public static FragmentQ3010Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ3010Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQ3010Binding bindView(@NonNull View view) {
    // The view must have been inflated from fragment_q3010, because the lookup uses that layout
    // id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ3010Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQ3010Binding)ViewDataBinding.<FragmentQ3010Binding>inflateInternal(inflater, AppResources.layout.fragment_q3010, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQ3010Binding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the detached variant above, except that root and attachToRoot are passed
    // through.
    return (FragmentQ3010Binding)ViewDataBinding.<FragmentQ3010Binding>inflateInternal(inflater, AppResources.layout.fragment_q3010, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentQ3010Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQ3010Binding)ViewDataBinding.<FragmentQ3010Binding>bind(component, view, AppResources.layout.fragment_q3010);
  }
}
