/*
 * Binds the fragment_q3005 layout and exposes its eleven views as final fields, together with
 * three bindable variables: a MatchViewModel and a left and a right ClickListener. Callers inflate
 * or bind to get an instance, then pass the view model and both callbacks through the abstract
 * setters. Concrete subclasses implement those setters, and the getters read back whatever the
 * setters stored. Every inflate and bind overload funnels into the variant that names the layout
 * id, with DataBindingUtil's default component filled in when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

import app.talraria.ui.BaseQuestionFragment;
import quiz.viewmodel.MatchViewModel;

public abstract class FragmentQ3005Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  /**
   * Backing field for the question view model; its getter returns this value directly, and it
   * stays null until something assigns it.
   */
  @Bindable
  public MatchViewModel mQuestionVM;

  /**
   * Listener for the left side, held apart from mRightCallback so each container can be given its
   * own handler.
   */
  @Bindable
  public BaseQuestionFragment.ClickListener mLeftCallback;

  @Bindable
  public BaseQuestionFragment.ClickListener mRightCallback;

  public FragmentQ3005Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgContainer, LessonButton button, ConstraintLayout constraintLayout,
      GradientLayout gradient, FrameLayout itemContainer, LinearLayout leftContainer,
      FrameLayout main, LinearLayout rightContainer, NestedScrollView scrollView, View step,
      YSTextview title) {
    // Only the view references are taken here; the bindable variables stay unset until their
    // setters run. _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.gradient = gradient;
    this.itemContainer = itemContainer;
    this.leftContainer = leftContainer;
    this.main = main;
    this.rightContainer = rightContainer;
    this.scrollView = scrollView;
    this.step = step;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how storing the view model updates the views.
   * Passing null is allowed.
   */
  public abstract void setQuestionVM(@Nullable MatchViewModel questionVM);

  @Nullable
  public MatchViewModel getQuestionVM() {
    // Plain read of the field, with no evaluation of bindings.
    return mQuestionVM;
  }

  /**
   * Accepts null, which leaves the left side without a listener as far as this field goes.
   */
  public abstract void setLeftCallback(@Nullable BaseQuestionFragment.ClickListener leftCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getLeftCallback() {
    return mLeftCallback;
  }

  /**
   * Mirrors setLeftCallback for the right-hand listener.
   */
  public abstract void setRightCallback(@Nullable BaseQuestionFragment.ClickListener rightCallback);

  @Nullable
  public BaseQuestionFragment.ClickListener getRightCallback() {
    return mRightCallback;
  }

  @NonNull
  public static FragmentQ3005Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates without a parent through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ3005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ3005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation passes through here or the overload below, and both use the fixed
    // fragment_q3005 id.
    return ViewDataBinding.<FragmentQ3005Binding>inflateInternal(inflater, AppResources.layout.fragment_q3005, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ3005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentQ3005Binding>inflateInternal(inflater, AppResources.layout.fragment_q3005, null, false, component);
  }

  public static FragmentQ3005Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ3005Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view belongs to this layout's binding type.
    return (FragmentQ3005Binding)bind(component, view, AppResources.layout.fragment_q3005);
  }
}
