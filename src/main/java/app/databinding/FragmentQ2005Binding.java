/*
 * Holds typed references to the views of the fragment_q2005 layout, created either by inflating
 * that layout or by attaching to a view tree that is already inflated. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding's inflateInternal or bind. The view fields are final and set once in the
 * constructor, and no bindable variables are declared, so callers can use the views as soon as a
 * binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class FragmentQ2005Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final YSTextview content;

  @NonNull
  public final CardView falseContainer;

  @NonNull
  public final TextView falseTxt;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewLayout;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final CardView trueContainer;

  @NonNull
  public final TextView trueTxt;

  /**
   * The view arguments are stored unchanged, in the order a concrete subclass passes them.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public FragmentQ2005Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer, LessonButton lessonButton, YSTextview content,
      CardView falseContainer, TextView falseTxt, GradientLayout gradient, RelativeLayout main,
      NestedScrollView scrollView, ConstraintLayout scrollViewLayout, View step, YSTextview title,
      CardView trueContainer, TextView trueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.lessonButton = lessonButton;
    this.content = content;
    this.falseContainer = falseContainer;
    this.falseTxt = falseTxt;
    this.gradient = gradient;
    this.main = main;
    this.scrollView = scrollView;
    this.scrollViewLayout = scrollViewLayout;
    this.step = step;
    this.title = title;
    this.trueContainer = trueContainer;
    this.trueTxt = trueTxt;
  }

  @NonNull
  public static FragmentQ2005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ2005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must add
    // getRoot() to a container itself. Layout params that a parent would supply are not applied to
    // the root here.
    return ViewDataBinding.<FragmentQ2005Binding>inflateInternal(inflater, AppResources.layout.fragment_q2005, null, false, component);
  }

  @NonNull
  public static FragmentQ2005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ2005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated root. With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentQ2005Binding>inflateInternal(inflater, AppResources.layout.fragment_q2005, root, attachToRoot, component);
  }

  public static FragmentQ2005Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ2005Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_q2005 instead of inflating a new one. The layout
    // id tells DataBinding which binding class to create, and the cast assumes that class.
    return (FragmentQ2005Binding)bind(component, view, AppResources.layout.fragment_q2005);
  }
}
