/*
 * Binding for the fragment_q2003 layout of a choice question, exposing seven views and two
 * bindable variables, an OptionAdapter and a ChoiceQuestionViewModel. A concrete subclass
 * implements the abstract setters, and the getters read the fields back. Static factories inflate
 * the layout or bind an existing root, defaulting the component from DataBindingUtil.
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

import app.adapter.OptionAdapter;
import quiz.viewmodel.ChoiceQuestionViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q2003FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final YSTextview content;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Read by getAdapter, and null until something assigns it.
   */
  @Bindable
  public OptionAdapter mAdapter;

  @Bindable
  public ChoiceQuestionViewModel mQvm;

  /**
   * Arguments are matched by position, so main goes to mainLayout and rv to recyclerView. Callers
   * must pass views in this exact order.
   */
  public Q2003FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, YSTextview content, GradientLayout gradient,
      RelativeLayout main, RecyclerView rv, NestedScrollView scrollView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.gradient = gradient;
    this.mainLayout = main;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass, and passing null is allowed.
   */
  public abstract void setAdapter(@Nullable OptionAdapter adapter);

  @Nullable
  public OptionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter but for the question view model. getQvm returns whatever the field
   * holds, possibly null.
   */
  public abstract void setQvm(@Nullable ChoiceQuestionViewModel qvm);

  @Nullable
  public ChoiceQuestionViewModel getQvm() {
    return mQvm;
  }

  @NonNull
  public static Q2003FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q2003FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_q2003 and returns its binding. root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<Q2003FragmentBinding>inflateInternal(inflater,AppResources.layout.fragment_q2003, root, attachToRoot, component);
  }

  @NonNull
  public static Q2003FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q2003FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q2003FragmentBinding>inflateInternal(inflater,AppResources.layout.fragment_q2003, null, false, component);
  }

  public static Q2003FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q2003FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_q2003 layout.
    return (Q2003FragmentBinding)bind(component, view, AppResources.layout.fragment_q2003);
  }
}
