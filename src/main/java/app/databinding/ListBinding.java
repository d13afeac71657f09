/*
 * Holds the two views of activity_list, a change button and a RecyclerView. Its static factories
 * inflate that layout or bind to a view already inflated from it. Each factory without a component
 * argument fetches DataBindingUtil's default component and delegates to the matching deprecated
 * overload, which calls inflateInternal or bind and casts the result to ListBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final Button changeButton;
    @NonNull
    public final RecyclerView recyclerView;
  /**
   * No bindable variables exist, so the base class receives the local field count unchanged and
   * only the two views are stored.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button changeButton, RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static ListBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated layout is returned detached, even when root is
    // non-null.
    return (ListBinding)inflateInternal(inflater, AppResources.layout.activity_list, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListBinding)inflateInternal(inflater, AppResources.layout.activity_list, null, false, component);
  }
  public static ListBinding bindWithDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (ListBinding)bind(component, view, AppResources.layout.activity_list);
  }
}
