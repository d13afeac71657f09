/*
 * Binds the fragment_q8 layout: its views, including a RecyclerView and two YSTextview titles, are
 * exposed as final fields. It also carries a WordAdapter and a WordQuestionViewModel as bindable
 * variables for layout expressions. The inflate overloads build the view tree and bind wraps an
 * existing one, each defaulting the component through DataBindingUtil when none is given. Both
 * variables start null and are changed through the abstract setters, whose concrete implementation
 * schedules the rebind; the getters only read the fields.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

import app.adapter.WordAdapter;
import quiz.viewmodel.WordQuestionViewModel;

public abstract class FragmentQ8Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final YSTextview questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Null until setAdapter is called, so any layout expression reading it has to handle null.
   */
  @Bindable
  public WordAdapter adapter;

  @Bindable
  public WordQuestionViewModel qvm;

  public FragmentQ8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton lessonButton, GradientLayout gradient, RelativeLayout main,
      YSTextview questionTitle, RecyclerView recyclerView, NestedScrollView scrollView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = lessonButton;
    this.gradient = gradient;
    this.main = main;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Left abstract so the concrete subclass stores the value and requests a rebind. Writing the
   * public field directly skips that step, and the views would not update.
   */
  public abstract void setAdapter(@Nullable WordAdapter adapter);

  @Nullable
  public WordAdapter getAdapter() {
    return adapter;
  }

  public abstract void setQvm(@Nullable WordQuestionViewModel qvm);

  /**
   * Plain read of the field, giving the last setQvm value or null.
   */
  @Nullable
  public WordQuestionViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentQ8Binding>inflateInternal(inflater, AppResources.layout.fragment_q8, null, false, component);
  }

  @NonNull
  public static FragmentQ8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // params for the inflated root view.
    return ViewDataBinding.<FragmentQ8Binding>inflateInternal(inflater, AppResources.layout.fragment_q8, root, attachToRoot, component);
  }

  public static FragmentQ8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ8Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQ8Binding)bind(component, view, AppResources.layout.fragment_q8);
  }
}
