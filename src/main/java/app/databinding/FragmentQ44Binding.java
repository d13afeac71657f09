/*
 * Exposes the views of the fragment_q44 layout, together with the WordOrderViewModel3 that drives
 * them. Among these views are a TextureVideoView, a loading FrameLayout and a CoreJointView inside
 * a constraint container. The static inflate and bind overloads hand this layout's id to the data
 * binding library, which builds a concrete subclass that passes the found views to this
 * constructor. Storing the view model and applying it is left to that subclass via setQvm.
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
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.TextureVideoView;
import quiz.viewmodel.WordOrderViewModel3;

public abstract class FragmentQ44Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final CoreJointView coreJointView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextureVideoView videoView;

  /**
   * Last model handed to setQvm. getQvm returns it as is, so it is null before the first setQvm
   * call.
   */
  @Bindable
  public WordOrderViewModel3 mQvm;

  public FragmentQ44Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, CoreJointView jointView, FrameLayout loadingLayout,
      RelativeLayout main, ConstraintLayout mainContainer, NestedScrollView scrollView,
      TextureVideoView videoView) {
    // Must precede the field assignments, as Java requires; each view reference is final and set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = button;
    this.gradientLayout = gradient;
    this.coreJointView = jointView;
    this.loadingLayout = loadingLayout;
    this.mainLayout = main;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
    this.videoView = videoView;
  }

  public abstract void setQvm(@Nullable WordOrderViewModel3 qvm);

  @Nullable
  public WordOrderViewModel3 getQvm() {
    return mQvm;
  }

  @NonNull
  public static FragmentQ44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQ44Binding>inflateInternal(inflater, AppResources.layout.fragment_q44, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<FragmentQ44Binding>inflateInternal(inflater, AppResources.layout.fragment_q44, null, false, component);
  }

  public static FragmentQ44Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ44Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_q44 layout; the result is cast down from
    // ViewDataBinding.
    return (FragmentQ44Binding)bind(component, view, AppResources.layout.fragment_q44);
  }
}
