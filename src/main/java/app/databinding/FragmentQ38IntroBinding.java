/*
 * Typed handle for the fragment_q38_intro layout. It holds the four views that have ids: a
 * LessonButton, a GradientLayout, a JAKanjiIntroView and the root RelativeLayout. It also carries
 * one bindable CharacterViewModel. Callers get an instance from an inflate or bind overload, and
 * each overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The model is then supplied through setQvm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.jaKanji.JAKanjiIntroView;
import quiz.viewmodel.CharacterViewModel;

public abstract class FragmentQ38IntroBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final JAKanjiIntroView introView;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Read back through getQvm and written through setQvm, which is abstract, so each concrete
   * binding must implement how a new model is stored and rebound.
   */
  @Bindable
  public CharacterViewModel qvm;

  public FragmentQ38IntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, JAKanjiIntroView introView,
      RelativeLayout mainLayout) {
    // The superclass gets the root and the count of observed local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.introView = introView;
    this.mainLayout = mainLayout;
  }

  public abstract void setQvm(@Nullable CharacterViewModel qvm);

  @Nullable
  public CharacterViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ38IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ38IntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root. With false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ38IntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads marked deprecated take an explicit component. The other overloads pass
    // DataBindingUtil.getDefaultComponent() into these instead.
    return ViewDataBinding.<FragmentQ38IntroBinding>inflateInternal(inflater, AppResources.layout.fragment_q38_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ38IntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQ38IntroBinding>inflateInternal(inflater, AppResources.layout.fragment_q38_intro, null, false, component);
  }

  public static FragmentQ38IntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ38IntroBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id, so the view must come from fragment_q38_intro
    // for this cast to succeed.
    return (FragmentQ38IntroBinding)bind(component, view, AppResources.layout.fragment_q38_intro);
  }
}
