/*
 * Binds the layout_t43_view layout, exposing a plain View, a GradientLayout, a RelativeLayout, a
 * ConstraintLayout, a RecyclerView, a NestedScrollView and a YSTextview. Inflate overloads create
 * the tree from that layout; bind wraps a tree inflated earlier. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which name the
 * layout id.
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

public abstract class T43ViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast bg to reach any subclass methods.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * After ViewDataBinding receives the component, root and local field count, the seven views are
   * stored in parameter order; callers must pass non-null views matching that order.
   */
  public T43ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      GradientLayout gradient, RelativeLayout main, ConstraintLayout mainContainer,
      RecyclerView recyclerView, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.gradient = gradient;
    this.main = main;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static T43ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static T43ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static T43ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The one path that honours a caller's parent; attachToRoot true adds the tree to root, false
    // only applies root's layout parameters.
    return ViewDataBinding.<T43ViewBinding>inflateInternal(inflater, AppResources.layout.layout_t43_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static T43ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<T43ViewBinding>inflateInternal(inflater, AppResources.layout.layout_t43_view, null, false, component);
  }

  public static T43ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static T43ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must root a tree built from layout_t43_view for the cast to hold.
    return (T43ViewBinding)bind(component, view, AppResources.layout.layout_t43_view);
  }
}
