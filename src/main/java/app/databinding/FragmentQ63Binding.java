/*
 * Typed handle for the fragment_q63 layout. It exposes twelve views with ids and two bindable
 * values, an OptionAdapter and a KeyboardQuestionViewModel. Instances come only from the static
 * inflate and bind overloads, and all of them resolve to the same layout id through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Both setters are abstract, so each
 * concrete binding decides how assigning the adapter or the model is applied. The matching getters
 * return the stored fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.OptionAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.KeyboardQuestionViewModel;

public abstract class FragmentQ63Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final PowerFlowLayout flow;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * playBtn and slowPlayBtn each have a NoRippleAudioButton icon field beside them. The button and
   * its icon are separate views, so changing one does not change the other.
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
  public final PowerFlowLayout splitLayout;

  @NonNull
  public final YSTextview title;

  /**
   * Both bindable fields start null, the Java default for references, and the getters return that
   * null until a setter stores something.
   */
  @Bindable
  public OptionAdapter adapter;

  @Bindable
  public KeyboardQuestionViewModel qvm;

  /**
   * View arguments after _localFieldCount come in alphabetical order of field name. Several share
   * a type, such as the two SemiSquareButtons and the two PowerFlowLayouts. A swapped pair would
   * still compile but would bind the wrong views.
   */
  public FragmentQ63Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LinearLayout buttonLayout, PowerFlowLayout flow,
      GradientLayout gradient, RelativeLayout mainLayout, SemiSquareButton playBtn,
      NoRippleAudioButton playBtnIcon, NestedScrollView scrollView, SemiSquareButton slowPlayBtn,
      NoRippleAudioButton slowPlayBtnIcon, PowerFlowLayout splitLayout, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.flow = flow;
    this.gradient = gradient;
    this.mainLayout = mainLayout;
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.scrollView = scrollView;
    this.slowPlayBtn = slowPlayBtn;
    this.slowPlayBtnIcon = slowPlayBtnIcon;
    this.splitLayout = splitLayout;
    this.title = title;
  }

  public abstract void setAdapter(@Nullable OptionAdapter adapter);

  public abstract void setQvm(@Nullable KeyboardQuestionViewModel qvm);

  @Nullable
  public OptionAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public KeyboardQuestionViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ63Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ63Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ63Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQ63Binding>inflateInternal(inflater, AppResources.layout.fragment_q63, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ63Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching. Layout attributes that need a
    // parent's LayoutParams are not resolved at inflation time.
    return ViewDataBinding.<FragmentQ63Binding>inflateInternal(inflater, AppResources.layout.fragment_q63, null, false, component);
  }

  public static FragmentQ63Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ63Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_q63 for this cast to hold, because bind picks the binding
    // by that layout id.
    return (FragmentQ63Binding)bind(component, view, AppResources.layout.fragment_q63);
  }
}
