/*
 * Binds the fragment_q3004 layout and exposes nine views: an answer container, a base frame, a
 * lesson button, a character view, a gradient layout, the main constraint layout, a recycler view,
 * a scroll view and a title. One bindable variable, a ButtonStateViewModel named vm, feeds the
 * layout's expressions. Callers inflate or bind, then call setVm. getVm returns the last stored
 * model, or null if none has been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class Q3004FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Change this through setVm; assigning it directly leaves the layout's expressions on the old
   * value.
   */
  @Bindable
  public ButtonStateViewModel vm;

  /**
   * Only gradient is renamed, to gradientLayout; the other eight view arguments match their
   * fields. The views are fixed here, while vm may change later.
   */
  public Q3004FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerContainer, FrameLayout baseContainer, LessonButton lessonButton,
      CharacterView charView, GradientLayout gradient, ConstraintLayout mainLayout,
      RecyclerView recyclerView, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.baseContainer = baseContainer;
    this.lessonButton = lessonButton;
    this.charView = charView;
    this.gradientLayout = gradient;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * This method is abstract. The concrete binding returned by inflate or bind stores the model and
   * schedules a rebind; passing null clears it.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  @NonNull
  public static Q3004FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the returned binding's root view is
    // already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3004FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3004, root, attachToRoot, component);
  }

  @NonNull
  public static Q3004FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q3004FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_ attributes are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3004, null, false, component);
  }

  public static Q3004FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q3004FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (Q3004FragmentBinding)bind(component, view, AppResources.layout.fragment_q3004);
  }
}
