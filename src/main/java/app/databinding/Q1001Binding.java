/*
 * Holds typed references to the views of the fragment_q1001 layout, plus two bindable variables:
 * an OptionAdapter and a QuestionViewModel. These are set through abstract setters and read back
 * by plain getters. Instances come from inflating fragment_q1001 via
 * ViewDataBinding.inflateInternal or from binding an already inflated root. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take a component.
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
import quiz.viewmodel.QuestionViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q1001Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final YSTextview dontKnowButton;

  @NonNull
  public final PowerFlowLayout flLayout;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final FrameLayout playFrameLayout;

  @NonNull
  public final NoRippleAudioButton playIconButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * getAdapter returns this field. Assigning the public field directly skips setAdapter.
   */
  @Bindable
  public OptionAdapter adapter;

  @Bindable
  public QuestionViewModel qvm;

  /**
   * Several parameter names differ from the field names: button is stored as lessonButton,
   * dontKnowBtn as dontKnowButton, gradient as gradientLayout, main as mainLayout, mainContainer1
   * as mainFrameLayout, playBtn as playFrameLayout, playBtnIcon as playIconButton and rv as
   * recyclerView. The three FrameLayout arguments bottomLayout, mainContainer1 and playBtn share a
   * type, so their order in the call alone decides which field gets which view.
   */
  public Q1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, LessonButton button, YSTextview dontKnowBtn,
      PowerFlowLayout flLayout, GradientLayout gradient, Guideline guideline,
      RelativeLayout main, ConstraintLayout mainContainer, FrameLayout mainContainer1,
      FrameLayout playBtn, NoRippleAudioButton playBtnIcon, RecyclerView rv,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.lessonButton = button;
    this.dontKnowButton = dontKnowBtn;
    this.flLayout = flLayout;
    this.gradientLayout = gradient;
    this.guideline = guideline;
    this.mainLayout = main;
    this.mainContainer = mainContainer;
    this.mainFrameLayout = mainContainer1;
    this.playFrameLayout = playBtn;
    this.playIconButton = playBtnIcon;
    this.recyclerView = rv;
    this.scrollView = scrollView;
  }

  /**
   * Both setters are abstract, so storing the value and any view update are left to a concrete
   * subclass. Null is allowed for either.
   */
  public abstract void setAdapter(@Nullable OptionAdapter adapter);

  public abstract void setQvm(@Nullable QuestionViewModel qvm);

  /**
   * Both getters return only what sits in the field, which is null until something assigns it.
   */
  @Nullable
  public OptionAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public QuestionViewModel getQvm() {
    return qvm;
  }

  /**
   * Inflates without a parent, so the root's layout params remain unresolved until it is attached.
   */
  @NonNull
  public static Q1001Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q1001Binding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params. The tree is added to it only if attachToRoot is
    // true.
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q1001Binding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q1001, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Q1001Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q1001, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_q1001 root. bindViewWithComponent casts the result to
   * Q1001Binding.
   */
  public static Q1001Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q1001Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (Q1001Binding)bind(component, view, AppResources.layout.fragment_q1001);
  }
}
