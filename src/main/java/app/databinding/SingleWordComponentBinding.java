/*
 * Wraps layout_single_word_component with one typed field, its PowerFlowLayout base container. The
 * binding comes from inflating that layout or from binding a tree already inflated from it. Each
 * overload reaches ViewDataBinding's bind or inflateInternal with this layout id, and overloads
 * without a component pass DataBindingUtil's default component.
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
import com.dorsara.cn.widget.PowerFlowLayout;

@SuppressWarnings("deprecation")
public abstract class SingleWordComponentBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout baseContainer;

  public SingleWordComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerFlowLayout baseContainer) {
    // The count is passed to ViewDataBinding unchanged, and the container is kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
  }

  public static SingleWordComponentBinding bind(@NonNull View view) {
    // Passes the default component, null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleWordComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to build this class for this layout id.
    return (SingleWordComponentBinding)bind(component, view, AppResources.layout.layout_single_word_component);
  }

  @NonNull
  public static SingleWordComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleWordComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleWordComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return (SingleWordComponentBinding)inflateInternal(inflater, AppResources.layout.layout_single_word_component, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleWordComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view without parent layout parameters.
    return (SingleWordComponentBinding)inflateInternal(inflater, AppResources.layout.layout_single_word_component, null, false, component);
  }
}
