/*
 * Keeps typed references to the seven views of layout_t45_view and offers static helpers that
 * inflate the layout or bind a view already inflated from it. Both families route through the base
 * class with the same layout id, and the concrete binding chosen there supplies the views to the
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class T45ViewBinding extends ViewDataBinding {

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview titleView;

  /**
   * Stores the views in parameter order. mainLayout is a RelativeLayout and mainContainer a
   * ConstraintLayout, so their types keep those two from being swapped.
   */
  public T45ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, GradientLayout gradientLayout, RelativeLayout mainLayout,
      ConstraintLayout mainContainer, RecyclerView recyclerView, NestedScrollView scrollView,
      YSTextview titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.gradientLayout = gradientLayout;
    this.mainLayout = mainLayout;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @NonNull
  public static T45ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static T45ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag on unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static T45ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<T45ViewBinding>inflateInternal(inflater, AppResources.layout.layout_t45_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static T45ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root is returned unattached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<T45ViewBinding>inflateInternal(inflater, AppResources.layout.layout_t45_view, null, false, component);
  }

  public static T45ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static T45ViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (T45ViewBinding)bind(component, view, AppResources.layout.layout_t45_view);
  }
}
