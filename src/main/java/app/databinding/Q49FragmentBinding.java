/*
 * Binds the fragment_q49 layout and exposes seven views: a lesson button, a gradient layout, the
 * main relative layout, a question title, a recycler view, a scroll view and a title. Two bindable
 * variables, a SquareWordAdapter and a WordQuizViewModel named qvm, feed the layout's expressions.
 * Callers inflate or bind, then set both variables through the abstract setters. Each getter
 * returns the stored value, which is null until its setter has run.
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SquareWordAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.WordQuizViewModel;

public abstract class Q49FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final YSTextview questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Change both variables through their setters; assigning a field directly leaves the layout's
   * expressions on the old value.
   */
  @Bindable
  public SquareWordAdapter adapter;

  @Bindable
  public WordQuizViewModel qvm;

  /**
   * The seven view arguments go into the fields of the same names; the first three arguments go to
   * ViewDataBinding.
   */
  public Q49FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton lessonButton, GradientLayout gradientLayout, RelativeLayout mainLayout,
      YSTextview questionTitle, RecyclerView recyclerView, NestedScrollView scrollView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = lessonButton;
    this.gradientLayout = gradientLayout;
    this.mainLayout = mainLayout;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * This method is abstract. The concrete binding returned by inflate or bind provides the body
   * that stores the adapter and re-evaluates the layout.
   */
  public abstract void setAdapter(@Nullable SquareWordAdapter adapter);

  @Nullable
  public SquareWordAdapter getAdapter() {
    return adapter;
  }

  public abstract void setQvm(@Nullable WordQuizViewModel qvm);

  @Nullable
  public WordQuizViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static Q49FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q49FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path in this class uses fragment_q49, so a renamed layout must be
    // changed in each of them.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q49, root, attachToRoot, component);
  }

  @NonNull
  public static Q49FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q49FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q49, null, false, component);
  }

  public static Q49FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q49FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root created from fragment_q49.
    return (Q49FragmentBinding)bind(component, view, AppResources.layout.fragment_q49);
  }
}
