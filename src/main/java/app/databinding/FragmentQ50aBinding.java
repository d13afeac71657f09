/*
 * Declares the typed binding for the fragment_q50a layout: six view fields plus a bindable
 * BlankQuestionViewModel named qvm. Creation goes through the static inflate and bind overloads.
 * They fill in the default component where none is given and end in the library's inflateInternal
 * or bind with the fragment_q50a id.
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
import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.BlankQuestionViewModel;

public abstract class FragmentQ50aBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final CoreMutilpleJointWordsInputView jointView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Read through getQvm and assigned by the subclass's setQvm; it is null until assigned.
   */
  @Bindable
  public BlankQuestionViewModel qvm;

  /**
   * Stores the views the library mapped from the tree. The argument named main ends up in the
   * field mainView, so match arguments by position, not by name.
   */
  public FragmentQ50aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, CoreMutilpleJointWordsInputView jointView,
      RelativeLayout main, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.jointView = jointView;
    this.mainView = main;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract: the concrete binding decides how a new qvm is stored and rebound.
   */
  public abstract void setQvm(@Nullable BlankQuestionViewModel qvm);

  @Nullable
  public BlankQuestionViewModel getQvm() {
    return qvm;
  }

  @NonNull
  public static FragmentQ50aBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates with no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ50aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same chain with a caller-supplied parent; attachToRoot decides whether the new tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ50aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQ50aBinding>inflateInternal(inflater, AppResources.layout.fragment_q50a, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQ50aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQ50aBinding>inflateInternal(inflater, AppResources.layout.fragment_q50a, null, false, component);
  }

  public static FragmentQ50aBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_q50a view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ50aBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from the fragment_q50a layout.
    return (FragmentQ50aBinding)bind(component, view, AppResources.layout.fragment_q50a);
  }
}
