/*
 * Binds fragment_q53_ja and exposes ten views as final fields: two PowerFlowLayouts, layout
 * containers, a LessonButton, a NestedScrollView and two YSTextviews. It holds one bindable
 * WordViewModel, qvm, with an abstract setter and a getter that returns the field. Static inflate
 * and bind overloads end in inflateInternal or bind(component, view, layoutId) with
 * fragment_q53_ja, and they pass the default component when none is given.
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
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.WordViewModel;

public abstract class Q53JaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final PowerFlowLayout flowLayout;

  @NonNull
  public final LinearLayout flowLayoutInside;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final PowerFlowLayout keyboardLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Typed as a YSTextview.
   */
  @NonNull
  public final YSTextview wordLayout;

  /**
   * Null until setQvm stores a model, and getQvm reads this field directly.
   */
  @Bindable
  public WordViewModel qvm;

  /**
   * Three parameters are renamed on assignment: flLayout to flowLayout, flLayoutInside to
   * flowLayoutInside and main to mainLayout. flowLayout and keyboardLayout share a type, as do
   * title and wordLayout, so their order matters.
   */
  public Q53JaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, RelativeLayout controlLayout, PowerFlowLayout flLayout,
      LinearLayout flLayoutInside, GradientLayout gradient, PowerFlowLayout keyboardLayout,
      RelativeLayout main, NestedScrollView scrollView, YSTextview title,
      YSTextview wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.controlLayout = controlLayout;
    this.flowLayout = flLayout;
    this.flowLayoutInside = flLayoutInside;
    this.gradient = gradient;
    this.keyboardLayout = keyboardLayout;
    this.mainLayout = main;
    this.scrollView = scrollView;
    this.title = title;
    this.wordLayout = wordLayout;
  }

  /**
   * Abstract, so the concrete subclass stores qvm and triggers the rebind.
   */
  public abstract void setQvm(@Nullable WordViewModel qvm);

  @Nullable
  public WordViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static Q53JaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q53JaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not yet in any
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static Q53JaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q53JaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call with the layout id fixed.
    return ViewDataBinding.<Q53JaFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q53_ja, root, attachToRoot, component);
  }

  @NonNull
  public static Q53JaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q53JaFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view that came from fragment_q53_ja.
    return (Q53JaFragmentBinding)bind(component, view, AppResources.layout.fragment_q53_ja);
  }
}
