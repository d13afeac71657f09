/*
 * Gives fragment code typed, final references to the seven views of the fragment_q26 layout, plus
 * a slot for the FillBlankViewModel3 it displays. Every static inflate and bind overload ends in
 * the data binding library with this layout's id, and the shorter forms fill in the default
 * component. A concrete subclass implements setQvm, which stores the model and pushes it into the
 * views.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.FillBlankViewModel3;

public abstract class FragmentQ26Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final PowerFlowLayout flowLayout;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview titleText;

  @NonNull
  public final WordLayout wordLayout;

  @Bindable
  public FillBlankViewModel3 mQvm;

  public FragmentQ26Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, PowerFlowLayout flLayout, GradientLayout gradient, RelativeLayout main,
      NestedScrollView scrollView, YSTextview title, WordLayout wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = button;
    this.flowLayout = flLayout;
    this.gradientLayout = gradient;
    this.mainLayout = main;
    this.scrollView = scrollView;
    this.titleText = title;
    this.wordLayout = wordLayout;
  }

  public abstract void setQvm(@Nullable FillBlankViewModel3 qvm);

  @Nullable
  public FillBlankViewModel3 getQvm() {
    return mQvm;
  }

  @NonNull
  public static FragmentQ26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ26Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied and nothing is attached,
    // so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQ26Binding>inflateInternal(inflater, AppResources.layout.fragment_q26, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQ26Binding>inflateInternal(inflater, AppResources.layout.fragment_q26, null, false, component);
  }

  public static FragmentQ26Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ26Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, hence the cast; view is expected to be
    // the root of an inflated fragment_q26 tree.
    return (FragmentQ26Binding)bind(component, view, AppResources.layout.fragment_q26);
  }
}
