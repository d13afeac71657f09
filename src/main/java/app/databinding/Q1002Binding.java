/*
 * Binds the fragment_q1002 layout and exposes its fifteen views together with two bindable values,
 * an OptionAdapter and a QuestionViewModel2. Callers obtain an instance by inflating that layout
 * or binding a view already built from it; every path reaches ViewDataBinding with the
 * fragment_q1002 id, and the non-deprecated forms supply DataBindingUtil's default component. The
 * adapter and qvm getters only return their fields, while their setters are abstract.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OptionAdapter;
import quiz.viewmodel.QuestionViewModel2;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q1002Binding extends ViewDataBinding {
  @NonNull
  public final AudioButton audioButton;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final YSTextview dontKnowBtn;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout speakerBtn;

  /**
   * Starts null because the constructor never assigns it; getAdapter returns whatever the field
   * holds, so callers must handle null.
   */
  @Bindable
  public OptionAdapter adapter;

  /**
   * Like adapter, left null by the constructor and returned unchanged by getQvm.
   */
  @Bindable
  public QuestionViewModel2 qvm;

  /**
   * Fifteen views are assigned positionally; bottomLayout, mainFrame and speakerBtn are all
   * FrameLayout, and bottomContainer and main are both RelativeLayout, so reordering arguments
   * among those compiles but mixes up views.
   */
  public Q1002Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioButton audioButton, FrameLayout bottomLayout, RelativeLayout bottomContainer,
      LessonButton button, YSTextview dontKnowBtn, GradientLayout gradient, Guideline guideline,
      RelativeLayout main, ConstraintLayout mainContainer, FrameLayout mainFrame,
      SemiSquareButton playBtn, NoRippleAudioButton playBtnIcon, RecyclerView recyclerView,
      NestedScrollView scrollView, FrameLayout speakerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.bottomLayout = bottomLayout;
    this.bottomContainer = bottomContainer;
    this.button = button;
    this.dontKnowBtn = dontKnowBtn;
    this.gradient = gradient;
    this.guideline = guideline;
    this.main = main;
    this.mainContainer = mainContainer;
    this.mainFrame = mainFrame;
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.speakerBtn = speakerBtn;
  }

  /**
   * Only declared here, so the effect of passing an adapter depends on the concrete subclass in
   * use.
   */
  public abstract void setAdapter(@Nullable OptionAdapter adapter);

  @Nullable
  public OptionAdapter getAdapter() {
    return adapter;
  }

  public abstract void setQvm(@Nullable QuestionViewModel2 qvm);

  @Nullable
  public QuestionViewModel2 getQvm() {
    return qvm;
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false via the component overload.
   */
  @NonNull
  public static Q1002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the default component fills
   * the last argument.
   */
  @NonNull
  public static Q1002Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q1002Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Q1002Binding>inflateInternal(inflater, AppResources.layout.fragment_q1002, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q1002Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Q1002Binding>inflateInternal(inflater, AppResources.layout.fragment_q1002, null, false, component);
  }

  public static Q1002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to Q1002Binding; a binding of another class would throw
   * ClassCastException.
   */
  @Deprecated
  public static Q1002Binding bind(@NonNull View view, @Nullable Object component) {
    return (Q1002Binding)bind(component, view, AppResources.layout.fragment_q1002);
  }
}
