/*
 * Abstract data binding for the fragment_q56 layout. It keeps final references to eleven views,
 * among them normal-speed and slow-speed play buttons with their audio icons and a joint view,
 * fixed by the constructor, and one bindable SingleSentenceViewModel whose setter a concrete
 * binding implements. Every inflate overload ends in inflateInternal with the fragment_q56 id, and
 * bind attaches to existing views; overloads without a component use DataBindingUtil's default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quiz.viewmodel.SingleSentenceViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class FragmentQ56Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final CoreJointView jointView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Each play button has its own icon field, playBtnIcon and slowPlayBtnIcon, kept as separate
   * views.
   */
  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SemiSquareButton slowPlayBtn;

  @NonNull
  public final NoRippleAudioButton slowPlayBtnIcon;

  @NonNull
  public final YSTextview title;

  /**
   * Read back by getQvm; only the concrete setQvm updates the views.
   */
  @Bindable
  public SingleSentenceViewModel qvm;

  /**
   * Views are taken in declaration order and stored unchanged; _localFieldCount goes to
   * ViewDataBinding.
   */
  public FragmentQ56Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradientLayout, CoreJointView jointView,
      RelativeLayout mainLayout, ConstraintLayout mainContainer, SemiSquareButton playBtn,
      NoRippleAudioButton playBtnIcon, NestedScrollView scrollView,
      SemiSquareButton slowPlayBtn, NoRippleAudioButton slowPlayBtnIcon,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradientLayout = gradientLayout;
    this.jointView = jointView;
    this.mainLayout = mainLayout;
    this.mainContainer = mainContainer;
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.scrollView = scrollView;
    this.slowPlayBtn = slowPlayBtn;
    this.slowPlayBtnIcon = slowPlayBtnIcon;
    this.title = title;
  }

  /**
   * Null is accepted, leaving the binding without a view model.
   */
  public abstract void setQvm(@Nullable SingleSentenceViewModel qvm);

  @Nullable
  public SingleSentenceViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ56Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the view.
    return ViewDataBinding.<FragmentQ56Binding>inflateInternal(inflater, AppResources.layout.fragment_q56, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQ56Binding>inflateInternal(inflater, AppResources.layout.fragment_q56, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_q56 instead of inflating anew.
   */
  public static FragmentQ56Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ56Binding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overload passes the component as an Object and casts the result to this type.
    return (FragmentQ56Binding)bind(component, view, AppResources.layout.fragment_q56);
  }
}
