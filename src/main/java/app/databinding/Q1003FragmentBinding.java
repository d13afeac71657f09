/*
 * Exposes the nine views of the fragment_q1003 layout, among them a RecyclerView, a
 * NestedScrollView, a LessonButton, a dontKnowButton text view and a GradientLayout. It also holds
 * two bindable variables, a WordAdapter and a WordQuestionViewModel. Both variables are written
 * only through abstract setters in a concrete subclass, and their getters read back the stored
 * fields. The static factories either inflate fragment_q1003 or wrap an existing view, forwarding
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WordAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.WordQuestionViewModel;

public abstract class Q1003FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final YSTextview dontKnowButton;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview titleView;

  /**
   * Both bindable fields stay null until their setters run, and the getters add no default.
   */
  @Bindable
  public WordAdapter mAdapter;

  @Bindable
  public WordQuestionViewModel mQvm;

  /**
   * The nine view arguments are assigned by position, so a caller must pass them in this exact
   * order. Swapping two of the same type, such as dontKnowButton and titleView, would compile yet
   * bind the wrong views.
   */
  public Q1003FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, LessonButton button, YSTextview dontKnowButton,
      GradientLayout gradientLayout, Guideline guideline, RelativeLayout mainLayout,
      RecyclerView recyclerView, NestedScrollView scrollView, YSTextview titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.dontKnowButton = dontKnowButton;
    this.gradientLayout = gradientLayout;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  public abstract void setAdapter(@Nullable WordAdapter adapter);

  @Nullable
  public WordAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setQvm(@Nullable WordQuestionViewModel qvm);

  @Nullable
  public WordQuestionViewModel getQvm() {
    return mQvm;
  }

  @NonNull
  public static Q1003FragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q1003FragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return ViewDataBinding.<Q1003FragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q1003, null, false, component);
  }

  @NonNull
  public static Q1003FragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q1003FragmentBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the tree to root. Otherwise
    // a non-null root only supplies layout params.
    return ViewDataBinding.<Q1003FragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_q1003, root, attachToRoot, component);
  }

  public static Q1003FragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q1003FragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_q1003.
    return (Q1003FragmentBinding)bind(component, view, AppResources.layout.fragment_q1003);
  }
}
