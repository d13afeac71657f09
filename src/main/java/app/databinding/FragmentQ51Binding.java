/*
 * Binds the fragment_q51 layout: thirteen views, among them a KeyboardlessEditText, a
 * PowerFlowLayout, two play buttons and their icons, plus one bindable SingleWordViewModel. The
 * constructor fixes the views once; the view model is written through setQvm, whose body the
 * concrete binding supplies, and read back through getQvm. The static factories inflate the layout
 * or bind an existing view, with the short overloads passing the default binding component on.
 * Each path ends in a ViewDataBinding call keyed by AppResources.layout.fragment_q51.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.keyboard.KeyboardlessEditText;
import quiz.viewmodel.SingleWordViewModel;

public abstract class FragmentQ51Binding extends ViewDataBinding {

  @Bindable
  public SingleWordViewModel mQvm;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final KeyboardlessEditText inputLayout;

  @NonNull
  public final PowerFlowLayout keyboardLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Arguments are matched by position, and several pairs share a type: controlLayout and main are
   * both RelativeLayout, playBtn and slowPlayBtn both SemiSquareButton, playBtnIcon and
   * slowPlayBtnIcon both NoRippleAudioButton. Swapping any such pair still compiles but wires the
   * wrong view.
   */
  public FragmentQ51Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LinearLayout buttonLayout, RelativeLayout controlLayout,
      GradientLayout gradient, KeyboardlessEditText inputLayout, PowerFlowLayout keyboardLayout,
      RelativeLayout main, SemiSquareButton playBtn, NoRippleAudioButton playBtnIcon,
      NestedScrollView scrollView, SemiSquareButton slowPlayBtn,
      NoRippleAudioButton slowPlayBtnIcon, YSTextview title) {
    // The superclass must receive the root and local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.controlLayout = controlLayout;
    this.gradient = gradient;
    this.inputLayout = inputLayout;
    this.keyboardLayout = keyboardLayout;
    this.main = main;
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.scrollView = scrollView;
    this.slowPlayBtn = slowPlayBtn;
    this.slowPlayBtnIcon = slowPlayBtnIcon;
    this.title = title;
  }

  /**
   * Declared after the constructor but still assigned there, as Java allows for final fields in
   * any textual order.
   */
  @NonNull
  public final SemiSquareButton slowPlayBtn;

  @NonNull
  public final NoRippleAudioButton slowPlayBtnIcon;

  @NonNull
  public final YSTextview title;

  /**
   * Abstract so the concrete binding controls how the value is stored and applied; null is
   * accepted.
   */
  public abstract void setQvm(@Nullable SingleWordViewModel qvm);

  @Nullable
  public SingleWordViewModel getQvm() {
    // Returns the stored field unchanged, so it is null until the setter has been called.
    return mQvm;
  }

  @NonNull
  public static FragmentQ51Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ51Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only takes root's layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQ51Binding bindView(@NonNull View view) {
    // The view must come from fragment_q51, since the binding is matched against that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ51Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQ51Binding)ViewDataBinding.<FragmentQ51Binding>inflateInternal(inflater, AppResources.layout.fragment_q51, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQ51Binding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQ51Binding)ViewDataBinding.<FragmentQ51Binding>inflateInternal(inflater, AppResources.layout.fragment_q51, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentQ51Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQ51Binding)ViewDataBinding.<FragmentQ51Binding>bind(component, view, AppResources.layout.fragment_q51);
  }
}
