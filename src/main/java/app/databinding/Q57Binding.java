/*
 * Holds typed view references for fragment_q57 and two bindable variables, a SentenceOptionAdapter
 * and a WordOrderViewModel. Each variable has an abstract setter and a getter that returns the
 * stored field. Static helpers inflate the layout or wrap an existing view, using
 * DataBindingUtil's default component unless a component is given, and cast the binding that
 * ViewDataBinding returns to this type.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

import app.adapter.SentenceOptionAdapter;
import quiz.viewmodel.WordOrderViewModel;

public abstract class Q57Binding extends ViewDataBinding {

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
  public final YSTextview title;

  /**
   * Both bindable fields start null and are independent; each has its own setter and getter.
   */
  @Bindable
  public SentenceOptionAdapter mAdapter;

  @Bindable
  public WordOrderViewModel mQvm;

  /**
   * Assigns the seven views to final fields after the super call. mainLayout is a RelativeLayout
   * while mainContainer is a ConstraintLayout, so the two cannot be swapped without a compile
   * error.
   */
  public Q57Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, RelativeLayout mainLayout,
      ConstraintLayout mainContainer, RecyclerView recyclerView, NestedScrollView scrollView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.mainLayout = mainLayout;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract, accepting null; the concrete binding decides what storing an adapter does.
   */
  public abstract void setAdapter(@Nullable SentenceOptionAdapter adapter);

  @Nullable
  public SentenceOptionAdapter getAdapter() {
    // Returns the current adapter, or null until one is stored.
    return mAdapter;
  }

  public abstract void setQvm(@Nullable WordOrderViewModel qvm);

  @Nullable
  public WordOrderViewModel getQvm() {
    // Returns the current view model, or null until one is stored.
    return mQvm;
  }

  @NonNull
  public static Q57Binding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates fragment_q57 detached from any parent, using the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q57Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q57Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for fragment_q57 is not this type.
    return (Q57Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q57, null, false, component);
  }

  @Deprecated
  @NonNull
  public static Q57Binding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Q57Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q57, root, attachToRoot, component);
  }

  public static Q57Binding bindView(@NonNull View view) {
    // Binds a view already inflated from fragment_q57 with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q57Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (Q57Binding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_q57);
  }
}
