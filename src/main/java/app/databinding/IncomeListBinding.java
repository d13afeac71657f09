/*
 * Binds the income_list_view layout and exposes only its mainLayout LinearLayout. With no bindable
 * variables, the class serves as a typed handle to that view. inflate creates the view tree and
 * bind attaches to an existing one. Both go through ViewDataBinding with that layout id and use
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class IncomeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * mainLayout is the only view kept. Any content must be added to it by the caller.
   */
  public IncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static IncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing attachToRoot true adds the inflated root to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates income_list_view with no parent and returns a detached root.
    return ViewDataBinding.<IncomeListBinding>inflateInternal(inflater,  AppResources.layout.income_list_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeListBinding>inflateInternal(inflater,  AppResources.layout.income_list_view, root, attachToRoot, component);
  }

  public static IncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from income_list_view.
    return (IncomeListBinding)bind(component, view,  AppResources.layout.income_list_view);
  }
}
