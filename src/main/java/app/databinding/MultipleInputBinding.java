/*
 * Binds the layout_mutiple_input layout to a single typed field, the flow layout flLayout, which
 * callers fill with their own child views. No bindable variables are declared. Instances come from
 * binding an inflated view or from inflating the layout. Each overload passes the same layout id
 * to ViewDataBinding and casts the result to this class.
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

public abstract class MultipleInputBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout flLayout;

  /**
   * Stores the one flow layout as a final field; the other arguments go to ViewDataBinding
   * unchanged.
   */
  public MultipleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerFlowLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set, to the
   * deprecated bind overload.
   */
  public static MultipleInputBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleInputBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (MultipleInputBinding)bind(component, view, AppResources.layout.layout_mutiple_input);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the inflated root is
   * detached.
   */
  @NonNull
  public static MultipleInputBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout params and the caller must attach the
   * view.
   */
  @NonNull
  public static MultipleInputBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleInputBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (MultipleInputBinding)inflateInternal(inflater, AppResources.layout.layout_mutiple_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultipleInputBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (MultipleInputBinding)inflateInternal(inflater, AppResources.layout.layout_mutiple_input, null, false, component);
  }
}
