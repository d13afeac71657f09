/*
 * Binds the fragment_q41 layout: its views are exposed as final fields, and it carries two
 * bindable variables, an OptionAdapter and a WordChoiceViewModel, that layout expressions can
 * read. Instances come from the inflate overloads, which create the view tree, or from bind, which
 * wraps an existing one; the overloads without a component use DataBindingUtil's default
 * component. Both variables start as null and change through setAdapter and setQvm. Those setters
 * are abstract here, so a concrete subclass decides how storing a value schedules a rebind;
 * getAdapter and getQvm just return the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

import app.adapter.OptionAdapter;
import quiz.viewmodel.WordChoiceViewModel;

public abstract class FragmentQ41Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final PowerFlowLayout flowLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final FrameLayout playBtnHolder;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @Bindable
  public OptionAdapter adapter;

  @Bindable
  public WordChoiceViewModel qvm;

  public FragmentQ41Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton lessonButton, PowerFlowLayout flowLayout, GradientLayout gradient,
      RelativeLayout mainLayout, ConstraintLayout mainContainer, SemiSquareButton playBtn,
      FrameLayout playBtnHolder, NoRippleAudioButton playBtnIcon, RecyclerView recyclerView,
      NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = lessonButton;
    this.flowLayout = flowLayout;
    this.gradient = gradient;
    this.mainLayout = mainLayout;
    this.mainContainer = mainContainer;
    this.playBtn = playBtn;
    this.playBtnHolder = playBtnHolder;
    this.playBtnIcon = playBtnIcon;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract so the concrete subclass performs both the store and the rebind request. Callers
   * should go through this setter rather than assign the public field, because a plain field write
   * runs no code and schedules no rebind.
   */
  public abstract void setAdapter(@Nullable OptionAdapter adapter);

  @Nullable
  public OptionAdapter getAdapter() {
    return adapter;
  }

  public abstract void setQvm(@Nullable WordChoiceViewModel qvm);

  /**
   * Returns the field directly, so it reflects the last value passed to setQvm, or null if none
   * was.
   */
  @Nullable
  public WordChoiceViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ41Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to its
    // container through getRoot().
    return ViewDataBinding.<FragmentQ41Binding>inflateInternal(inflater, AppResources.layout.fragment_q41, null, false, component);
  }

  @NonNull
  public static FragmentQ41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With attachToRoot
    // false, root only provides the layout params.
    return ViewDataBinding.<FragmentQ41Binding>inflateInternal(inflater, AppResources.layout.fragment_q41, root, attachToRoot, component);
  }

  public static FragmentQ41Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ41Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_q41; the layout id selects the binding class that the cast
    // expects.
    return (FragmentQ41Binding)bind(component, view, AppResources.layout.fragment_q41);
  }
}
