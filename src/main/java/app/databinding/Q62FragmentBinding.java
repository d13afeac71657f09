/*
 * Exposes the views of fragment_q62 and one bindable KeyboardViewModel held in qvm. The layout
 * provides two PowerFlowLayout fields, flow and splitLayout, along with an RCImageView, two
 * YSTextview titles and a LessonButton. setQvm is abstract, so the subclass made by inflate or
 * bind decides how qvm reaches these views, and getQvm only returns the field.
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

import com.dorsara.cn.R;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

import quiz.viewmodel.KeyboardViewModel;

public abstract class Q62FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  /**
   * flow and splitLayout share the PowerFlowLayout type, so only argument position in the
   * constructor keeps them apart.
   */
  @NonNull
  public final PowerFlowLayout flow;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RCImageView image;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final YSTextview questionTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerFlowLayout splitLayout;

  @NonNull
  public final YSTextview title;

  /**
   * Starts null; getQvm returns the reference last stored here.
   */
  @Bindable
  public KeyboardViewModel qvm;

  /**
   * The nine views are taken in the alphabetical order of the field names: button, flow, gradient,
   * image, main, questionTitle, scrollView, splitLayout, title.
   */
  public Q62FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, PowerFlowLayout flow, GradientLayout gradient, RCImageView image,
      RelativeLayout main, YSTextview questionTitle, NestedScrollView scrollView,
      PowerFlowLayout splitLayout, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.flow = flow;
    this.gradient = gradient;
    this.image = image;
    this.main = main;
    this.questionTitle = questionTitle;
    this.scrollView = scrollView;
    this.splitLayout = splitLayout;
    this.title = title;
  }

  public abstract void setQvm(@Nullable KeyboardViewModel qvm);

  @Nullable
  public KeyboardViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static Q62FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q62FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q62FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, and the layout id ties this class
    // to fragment_q62.
    return ViewDataBinding.<Q62FragmentBinding>inflateInternal(inflater, R.layout.fragment_q62, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Q62FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q62FragmentBinding>inflateInternal(inflater, R.layout.fragment_q62, null, false, component);
  }

  public static Q62FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q62FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (Q62FragmentBinding)bind(component, view, R.layout.fragment_q62);
  }
}
