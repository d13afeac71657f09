/*
 * Binding for a quiz fragment layout that holds a scroll view, recycler list, answer container,
 * title, hanzi text and a LessonButton, plus one bindable ButtonStateViewModel variable. Callers
 * inflate or bind through the static overloads, which all resolve to this layout id, then hand the
 * view model to setVm; the concrete subclass implements setVm and the binding expressions. getVm
 * only reads back the field, so it returns null until setVm has stored a model.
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
import com.dorsara.cn.ui.belvolia.view.ComponentsView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class FragmentQ3006Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final ComponentsView componentLayout;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final MotherLocaleTextView hanzi;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @Bindable
  public ButtonStateViewModel vm;

  /**
   * Argument order must match the generated subclass's call; main becomes mainLayout and rv
   * becomes recyclerView, and a swap between two arguments of the same type would compile yet wire
   * the wrong view.
   */
  public FragmentQ3006Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerContainer, FrameLayout baseContainer, LessonButton button,
      ComponentsView componentLayout, GradientLayout gradient, MotherLocaleTextView hanzi,
      ConstraintLayout main, RecyclerView rv, NestedScrollView scrollView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.baseContainer = baseContainer;
    this.button = button;
    this.componentLayout = componentLayout;
    this.gradient = gradient;
    this.hanzi = hanzi;
    this.mainLayout = main;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract because the concrete subclass stores the model, marks its dirty flag and schedules a
   * rebind; null is accepted and clears the bound model.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentQ3006Binding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ3006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent so layout params are generated from it, while attachToRoot decides
    // whether the view is added to that parent now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ3006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQ3006Binding>inflateInternal(inflater, AppResources.layout.fragment_q3006, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQ3006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the returned root
    // must be added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentQ3006Binding>inflateInternal(inflater, AppResources.layout.fragment_q3006, null, false, component);
  }

  public static FragmentQ3006Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ3006Binding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this layout, because the layout id chooses the
    // binding class that gets cast.
    return (FragmentQ3006Binding)bind(component, view, AppResources.layout.fragment_q3006);
  }
}
