/*
 * Holds typed references to the views of the fragment_q60 layout plus two bindable values, a
 * SentenceOptionAdapter and a SentenceViewModel2, and supplies static bind and inflate entry
 * points for that layout. Overloads without a component fetch DataBindingUtil's default component
 * and delegate to the variant that takes one, which passes AppResources.layout.fragment_q60 to
 * ViewDataBinding and casts the result to this abstract type. Both setters are abstract, so a
 * concrete subclass decides how adapter and view model changes reach recyclerView and the other
 * views; each getter returns only the field's current value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SentenceOptionAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.core.ui.T60AudioMessage;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RightDialogView;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.SentenceViewModel2;

public abstract class FragmentQ60Binding extends ViewDataBinding {

  @NonNull
  public final T60AudioMessage audioMessage;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final RightDialogView rightDialog;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final YSTextview questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public SentenceOptionAdapter adapter;

  @Bindable
  public SentenceViewModel2 qvm;

  /**
   * Arguments are positional: button is stored as lessonButton, dialogB as rightDialog, gradient
   * as gradientLayout, main as mainLayout and rv as recyclerView, so a subclass must pass its
   * views in this exact order.
   */
  public FragmentQ60Binding(Object _bindingComponent, View _root, int _localFieldCount,
      T60AudioMessage audioMessage, LessonButton button, RightDialogView dialogB,
      GradientLayout gradient, RelativeLayout main, ConstraintLayout mainContainer,
      YSTextview questionTitle, RecyclerView rv, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioMessage = audioMessage;
    this.lessonButton = button;
    this.rightDialog = dialogB;
    this.gradientLayout = gradient;
    this.mainLayout = main;
    this.mainContainer = mainContainer;
    this.questionTitle = questionTitle;
    this.recyclerView = rv;
    this.scrollView = scrollView;
  }

  /**
   * No default body; the subclass supplies whatever rebinding a new adapter needs, and getAdapter
   * returns null until one is set.
   */
  public abstract void setAdapter(@Nullable SentenceOptionAdapter adapter);

  @Nullable
  public SentenceOptionAdapter getAdapter() {
    return adapter;
  }

  /**
   * Same contract as setAdapter: the subclass implements it, and getQvm simply reads the field
   * back.
   */
  public abstract void setQvm(@Nullable SentenceViewModel2 qvm);

  @Nullable
  public SentenceViewModel2 getQvm() {
    return qvm;
  }

  public static FragmentQ60Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ60Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQ60Binding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_q60);
  }

  @NonNull
  public static FragmentQ60Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ60Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ60Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_q60 and adds it to root when attachToRoot is true; with
    // false, root only shapes the layout parameters.
    return (FragmentQ60Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q60, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ60Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns the inflated view detached, with no container layout
    // parameters.
    return (FragmentQ60Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q60, null, false, component);
  }
}
