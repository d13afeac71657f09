/*
 * Binds fragment_q3015 and exposes eleven views as final fields: containers, a LessonButton, a
 * RecyclerView, a NestedScrollView and text views. It also holds one bindable
 * ButtonStateViewModel, vm, whose setter is abstract and left to a concrete subclass, while getVm
 * just returns the field. inflate overloads end in inflateInternal and bind overloads end in
 * bind(component, view, layoutId), both with fragment_q3015, and any overload without a component
 * passes the default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class Q3015FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final TextView dontKnowBtn;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout notSureLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @Bindable
  public ButtonStateViewModel vm;

  /**
   * Parameters arrive in the same order as the fields. Several share a type (FrameLayout,
   * TextView), so a swapped pair still compiles.
   */
  public Q3015FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerContainer, FrameLayout baseContainer, LessonButton button,
      TextView dontKnowBtn, GradientLayout gradient, ConstraintLayout main,
      FrameLayout notSureLayout, TextView question, RecyclerView rv, NestedScrollView scrollView,
      YSTextview title) {
    // _localFieldCount goes to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.baseContainer = baseContainer;
    this.button = button;
    this.dontKnowBtn = dontKnowBtn;
    this.gradient = gradient;
    this.main = main;
    this.notSureLayout = notSureLayout;
    this.question = question;
    this.rv = rv;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding supplies how vm is stored and the rebind is scheduled.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  @NonNull
  public static Q3015FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3015FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static Q3015FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3015FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this single call, which fixes the layout id.
    return ViewDataBinding.<Q3015FragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q3015, root, attachToRoot, component);
  }

  @NonNull
  public static Q3015FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3015FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_q3015. The two-argument overload above
    // supplies the default component.
    return (Q3015FragmentBinding)bind(component, view, AppResources.layout.fragment_q3015);
  }
}
