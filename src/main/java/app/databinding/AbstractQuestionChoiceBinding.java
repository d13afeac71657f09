/*
 * Gives typed access to the fragment_q59 true-or-false quiz layout, whose views include a play
 * button with its holder and icon, two titles, a flow layout and a pair of right and wrong cards,
 * each with an icon. One bindable variable, a TrueFalseViewModel, is exposed through an abstract
 * setter implemented by the concrete subclass and a plain getter. The static inflate and bind
 * overloads hand the fragment_q59 id to ViewDataBinding and use the default binding component when
 * none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quiz.viewmodel.TrueFalseViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class AbstractQuestionChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final PowerFlowLayout flLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final FrameLayout playBtnHolder;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final YSTextview questionTitle;

  /**
   * Paired with rightIcon, just as wrongCard is paired with wrongIcon. The pairs share types, so
   * only the names in the constructor keep them apart.
   */
  @NonNull
  public final CardView rightCard;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview titleInQuestion;

  @NonNull
  public final CardView wrongCard;

  @NonNull
  public final AppCompatImageView wrongIcon;

  /**
   * Null until assigned. A direct write to this public field does not go through setQvm, so the
   * subclass's setter logic would be skipped.
   */
  @Bindable
  public TrueFalseViewModel mQvm;

  /**
   * Pairs of parameters share a type: two YSTextviews, two CardViews and two AppCompatImageViews.
   * The subclass's call must keep this exact order, because a swap would compile and silently bind
   * the wrong view.
   */
  public AbstractQuestionChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, PowerFlowLayout flLayout, GradientLayout gradient, RelativeLayout main,
      ConstraintLayout mainContainer, SemiSquareButton playBtn, FrameLayout playBtnHolder,
      NoRippleAudioButton playBtnIcon, YSTextview questionTitle, CardView rightCard,
      AppCompatImageView rightIcon, NestedScrollView scrollView, YSTextview titleInQuestion,
      CardView wrongCard, AppCompatImageView wrongIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.flLayout = flLayout;
    this.gradient = gradient;
    this.main = main;
    this.mainContainer = mainContainer;
    this.playBtn = playBtn;
    this.playBtnHolder = playBtnHolder;
    this.playBtnIcon = playBtnIcon;
    this.questionTitle = questionTitle;
    this.rightCard = rightCard;
    this.rightIcon = rightIcon;
    this.scrollView = scrollView;
    this.titleInQuestion = titleInQuestion;
    this.wrongCard = wrongCard;
    this.wrongIcon = wrongIcon;
  }

  /**
   * Abstract, so what happens on set, including any rebind and how a null model is handled, comes
   * from the concrete binding.
   */
  public abstract void setQvm(@Nullable TrueFalseViewModel qvm);

  @Nullable
  public TrueFalseViewModel getQvm() {
    // Returns null when no model has been set.
    return mQvm;
  }

  @NonNull
  public static AbstractQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached. The root's layout parameters come from
    // whatever container the caller later uses.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q59, null, false, component);
  }

  @NonNull
  public static AbstractQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given but attachToRoot is false, the root is used only to build layout
    // parameters, not to attach the view.
    return ViewDataBinding.<AbstractQuestionChoiceBinding>inflateInternal(inflater, AppResources.layout.fragment_q59, root, attachToRoot, component);
  }

  public static AbstractQuestionChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractQuestionChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_q59 layout. The layout id is what lets the
    // library create and cast to this binding type.
    return (AbstractQuestionChoiceBinding)bind(component, view, AppResources.layout.fragment_q59);
  }
}
