/*
 * Exposes the nine views of the fragment_q2004 layout plus two bindable variables, a
 * SentenceOptionAdapter and a SentenceQuestionViewModel. Setters for those variables are abstract.
 * The getters simply return the public mAdapter and mQvm fields, so reads reflect whatever was
 * last stored there. Instances come from the static bind and inflate overloads, which pass the
 * layout id and, if none is given, the default binding component to the ViewDataBinding helpers
 * and cast the result.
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

import app.adapter.SentenceOptionAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import quiz.viewmodel.SentenceQuestionViewModel;

public abstract class FragmentQ2004Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerFlowLayout sentence;

  @NonNull
  public final TextView title;

  @Bindable
  public SentenceOptionAdapter mAdapter;

  @Bindable
  public SentenceQuestionViewModel mQvm;

  /**
   * Arguments are stored in the order received, with main kept as mainLayout, mainC as
   * mainContainer and rv as recyclerView, so callers must pass the views in this exact sequence.
   */
  public FragmentQ2004Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer, LessonButton button, GradientLayout gradient,
      RelativeLayout main, ConstraintLayout mainC, RecyclerView rv,
      NestedScrollView scrollView, PowerFlowLayout sentence, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.button = button;
    this.gradient = gradient;
    this.mainLayout = main;
    this.mainContainer = mainC;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.sentence = sentence;
    this.title = title;
  }

  /**
   * Abstract, so the implementing binding decides how the adapter is stored and applied; null is
   * allowed.
   */
  public abstract void setAdapter(@Nullable SentenceOptionAdapter adapter);

  @Nullable
  public SentenceOptionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setQvm(@Nullable SentenceQuestionViewModel qvm);

  /**
   * Returns null until a view model has been stored in mQvm.
   */
  @Nullable
  public SentenceQuestionViewModel getQvm() {
    return mQvm;
  }

  public static FragmentQ2004Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ2004Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQ2004Binding)bind(component, view, AppResources.layout.fragment_q2004);
  }

  @NonNull
  public static FragmentQ2004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ2004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ2004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQ2004Binding)inflateInternal(inflater, AppResources.layout.fragment_q2004, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view carries no parent
   * layout parameters yet.
   */
  @Deprecated
  @NonNull
  public static FragmentQ2004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQ2004Binding)inflateInternal(inflater, AppResources.layout.fragment_q2004, null, false, component);
  }
}
