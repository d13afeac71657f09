/*
 * Abstract binding that keeps typed references to 14 views of the fragment_q20 layout plus one
 * bindable SentenceTagViewModel. A concrete subclass supplies the views through the constructor
 * and implements setQvm. The static factories either inflate the layout resource or wrap a view
 * that already exists. Each shorter overload fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes the component explicitly.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.CoreJointView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.InputOrLabelCheckButton;
import com.dorsara.cn.widget.InputViewInLabelQuestion;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.SentenceTagViewModel;

public abstract class FragmentQ20Binding extends ViewDataBinding {
  @NonNull
  public final InputOrLabelCheckButton funcBtn;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final InputViewInLabelQuestion inputView;

  @NonNull
  public final CoreJointView jointView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout sentenceLayout;

  @NonNull
  public final View step;

  @NonNull
  public final View step2;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final YSTextview title;

  /**
   * Holds the view model; getQvm returns this field directly, so it stays null until something
   * assigns it.
   */
  @Bindable
  public SentenceTagViewModel qvm;

  public FragmentQ20Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InputOrLabelCheckButton funcBtn, GradientLayout gradient, InputViewInLabelQuestion inputView,
      CoreJointView jointView, RelativeLayout main, ConstraintLayout mainContainer,
      SemiSquareButton playBtn, NoRippleAudioButton playBtnIcon, NestedScrollView scrollView,
      FrameLayout sentenceLayout, View step, View step2, YSTextview text, YSTextview title) {
    // The local field count tells the base class how many observable fields the subclass will
    // register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.funcBtn = funcBtn;
    this.gradient = gradient;
    this.inputView = inputView;
    this.jointView = jointView;
    this.main = main;
    this.mainContainer = mainContainer;
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.scrollView = scrollView;
    this.sentenceLayout = sentenceLayout;
    this.step = step;
    this.step2 = step2;
    this.text = text;
    this.title = title;
  }

  public abstract void setQvm(@Nullable SentenceTagViewModel qvm);

  @Nullable
  public SentenceTagViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ20Binding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the layout's root is inflated
    // without parent layout params and stays detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ20Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated tree is
    // added to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ20Binding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_q20 through the data binding library; the cast holds only
    // if that layout is bound to a subclass of this type, and otherwise throws ClassCastException.
    return (FragmentQ20Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q20, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ20Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the XML root are not resolved against any
    // container.
    return (FragmentQ20Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q20, null, false, component);
  }

  public static FragmentQ20Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ20Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from fragment_q20; the layout id selects which binding
    // class the library builds for that view.
    return (FragmentQ20Binding)bind(component, view, AppResources.layout.fragment_q20);
  }
}
