/*
 * Binds the fragment_ko_letter_q209_fragment layout, exposing nine views and two bindable
 * variables: a LetterInputViewModel and a BaseQuestionFragment.Callback. The setters for both
 * variables are abstract, so a concrete subclass decides how a new value reaches the layout, while
 * the getters return the stored fields. Factory methods resolve to ViewDataBinding with the layout
 * id, using DataBindingUtil's default component when none is passed.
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

import app.talraria.ui.BaseQuestionFragment;
import lesson.viewmodel.LetterInputViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class PrivaDorQ209Binding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton semiSquareButton;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final PowerFlowLayout powerFlow;

  @NonNull
  public final RCImageView rcImage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerFlowLayout splitPowerFlow;

  @NonNull
  public final YSTextview translation;

  /**
   * Read back by getQuestionVM; it is null until a value is stored, and the getter returns it as
   * is.
   */
  @Bindable
  public LetterInputViewModel questionViewModel;

  /**
   * Read back by getAudioCallback; here the field name matches the setter, unlike
   * questionViewModel and setQuestionVM.
   */
  @Bindable
  public BaseQuestionFragment.Callback audioCallback;

  /**
   * Parameters map to fields by position, not name: auttonCard goes to semiSquareButton, button to
   * lessonButton, flow to powerFlow, image to rcImage, main to mainLayout, splitLayout to
   * splitPowerFlow and trans to translation. flow and splitLayout are both PowerFlowLayout, so
   * swapping them still compiles.
   */
  public PrivaDorQ209Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton auttonCard, LessonButton button,
      PowerFlowLayout flow, RCImageView image, RelativeLayout main, NestedScrollView scrollView,
      PowerFlowLayout splitLayout, YSTextview trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.semiSquareButton = auttonCard;
    this.lessonButton = button;
    this.powerFlow = flow;
    this.rcImage = image;
    this.mainLayout = main;
    this.scrollView = scrollView;
    this.splitPowerFlow = splitLayout;
    this.translation = trans;
  }

  @NonNull
  public static PrivaDorQ209Binding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the root view.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorQ209Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorQ209Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivaDorQ209Binding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.fragment_ko_letter_q209_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrivaDorQ209Binding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PrivaDorQ209Binding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.fragment_ko_letter_q209_fragment, root, attachToRoot, component);
  }

  public static PrivaDorQ209Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorQ209Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; both variables start out null and have to be
    // supplied through the setters.
    return (PrivaDorQ209Binding)bind(component, view, AppResources.layout.fragment_ko_letter_q209_fragment);
  }

  /**
   * Abstract; getQuestionVM reads questionViewModel, so a value passed here is visible through the
   * getter only if the implementation stores it there.
   */
  public abstract void setQuestionVM(@Nullable LetterInputViewModel questionVM);

  public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

  @Nullable
  public LetterInputViewModel getQuestionVM() {
    return questionViewModel;
  }

  @Nullable
  public BaseQuestionFragment.Callback getAudioCallback() {
    return audioCallback;
  }
}
