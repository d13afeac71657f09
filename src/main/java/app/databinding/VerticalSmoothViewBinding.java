/*
 * Abstract binding for the vertical smooth view layout, holding two WordLayout views named first
 * and second. The static factories inflate the layout or bind an existing view through the library
 * and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.WordLayout;

public abstract class VerticalSmoothViewBinding extends ViewDataBinding {
  @NonNull
  public final WordLayout firstWordLayout;

  @NonNull
  public final WordLayout secondWordLayout;

  public VerticalSmoothViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WordLayout firstWordLayout, WordLayout secondWordLayout) {
    // Only stores the two views; no variables or listeners are set up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstWordLayout = firstWordLayout;
    this.secondWordLayout = secondWordLayout;
  }

  @NonNull
  public static VerticalSmoothViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Same as inflateWithComponent with the default component, giving a tree with no parent that
    // is not attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalSmoothViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged together with the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalSmoothViewBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component1) {
    return ((VerticalSmoothViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.vertical_smooth_view, root, attachToRoot, component1));
  }

  @Deprecated
  @NonNull
  public static VerticalSmoothViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component1) {
    return ((VerticalSmoothViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.vertical_smooth_view, null, false, component1));
  }

  public static VerticalSmoothViewBinding bindLayout(@NonNull View view) {
    // Uses the default component and the vertical_smooth_view resource to wrap the given view.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalSmoothViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component1) {
    return (VerticalSmoothViewBinding)bind(component1, view, AppResources.layout.vertical_smooth_view);
  }
}
