/*
 * Binds layout fragment_q3003, exposing nine views as final fields and holding one bindable
 * ButtonStateViewModel. Containers such as main, baseContainer, answerContainer and scrollView are
 * exposed alongside the LessonButton, the two title views and the RecyclerView, so code can reach
 * both the layout's structure and its content. The model is set through the abstract setVm and
 * read back by getVm. Creation goes through inflateView for new views or bindView for existing
 * ones, and each path reduces to one overload that names the layout id.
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

public abstract class Q3003Binding extends ViewDataBinding {

  @NonNull public final RelativeLayout answerContainer;

  @NonNull public final FrameLayout baseContainer;

  @NonNull public final LessonButton button;

  @NonNull public final GradientLayout gradient;

  @NonNull public final ConstraintLayout main;

  /**
   * Typed as a plain TextView while title is a YSTextview, so only TextView methods are available
   * on questionTitle without a cast.
   */
  @NonNull public final TextView questionTitle;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final YSTextview title;

  @Bindable
  public ButtonStateViewModel vm;

  public Q3003Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answerContainer, FrameLayout baseContainer, LessonButton button,
      GradientLayout gradient, ConstraintLayout main, TextView questionTitle,
      RecyclerView recyclerView, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.baseContainer = baseContainer;
    this.button = button;
    this.gradient = gradient;
    this.main = main;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and applied; the annotation
   * allows a null model.
   */
  public abstract void setVm(@Nullable ButtonStateViewModel vm);

  @Nullable
  public ButtonStateViewModel getVm() {
    return vm;
  }

  @NonNull
  public static Q3003Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q3003Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Q3003Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (Q3003Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3003, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Q3003Binding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree, since root stays null and attachToRoot false; the caller
    // must add getRoot() to a parent itself.
    return (Q3003Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3003, null, false, component);
  }

  public static Q3003Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q3003Binding bindView(@NonNull View view, @Nullable Object component) {
    return (Q3003Binding)bind(component, view, AppResources.layout.fragment_q3003);
  }
}
