/*
 * Exposes four views of the activity_difficult_kp_list layout as public final fields: a header, a
 * progress bar, a RecyclerView and a ViewPager. Callers build an instance with an inflate overload
 * or wrap an existing tree with bind. The shorter overloads supply the default binding component
 * and delegate to the deprecated forms. Those forms do the actual inflation or binding through
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class DifficultKpListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSProgressBar progress;

  /**
   * Despite its name, this field is typed as a RecyclerView, so code using it gets the
   * RecyclerView API.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only assigns the four views. The argument order is the contract with whoever constructs the
   * binding.
   */
  public DifficultKpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, YSProgressBar progress, RecyclerView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DifficultKpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DifficultKpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DifficultKpListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_difficult_kp_list, null, false, component);
  }

  @NonNull
  public static DifficultKpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is attached only when attachToParent is true and parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DifficultKpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DifficultKpListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_difficult_kp_list, parent, attachToParent, component);
  }

  public static DifficultKpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DifficultKpListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere, reusing the same layout id as the inflate paths.
    return (DifficultKpListBinding)bind(component, view, AppResources.layout.activity_difficult_kp_list);
  }
}
