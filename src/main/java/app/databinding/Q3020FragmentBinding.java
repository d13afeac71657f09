/*
 * Exposes the five views of the fragment_q3020 layout: a base FrameLayout, a LessonButton, a
 * content LinearLayout, a GradientLayout and a NestedScrollView. It also holds one bindable
 * ButtonStateViewModel, written only by the abstract setVm of a concrete subclass and read back by
 * getVm. The static factories inflate fragment_q3020 or wrap an existing view, and each overload
 * without a component uses DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class Q3020FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until setVm runs in a concrete subclass, and getVm does no lookup of its own.
   */
  @Bindable
  public ButtonStateViewModel mVm;

  /**
   * The five views are assigned by position, so callers must pass them in this parameter order.
   */
  public Q3020FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer, LessonButton button, LinearLayout contentLayout,
      GradientLayout gradientLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.button = button;
    this.contentLayout = contentLayout;
    this.gradientLayout = gradientLayout;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static Q3020FragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3020FragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root since no parent is given, so the caller adds it to a container.
    return ViewDataBinding.<Q3020FragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q3020, null, false, component);
  }

  @NonNull
  public static Q3020FragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3020FragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the tree to root when attachToRoot is true and root is non-null.
    return ViewDataBinding.<Q3020FragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q3020, root, attachToRoot, component);
  }

  public static Q3020FragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q3020FragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_q3020.
    return (Q3020FragmentBinding)bind(component, view, AppResources.layout.fragment_q3020);
  }
}
