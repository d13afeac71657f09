/*
 * Holds the two views of layout_kp_category_tab_item, an RCRelativeLayout named main and a
 * YSTextview named text, and builds them by inflating the layout or by binding an existing root of
 * it. Overloads without a component argument supply DataBindingUtil's default one and forward to
 * the deprecated overloads. Those overloads pass the layout id to ViewDataBinding. With no
 * bindable variables, the binding only carries view references.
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
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KpCategoryTabItemBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout main;

  @NonNull
  public final YSTextview text;

  public KpCategoryTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout main, YSTextview text) {
    // ViewDataBinding setup on _root comes before the two final fields are set; they then point at
    // the same views for as long as the binding lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.text = text;
  }

  @NonNull
  public static KpCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KpCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root with false gives the tab
    // item its layout parameters without adding it as a child.
    return ViewDataBinding.<KpCategoryTabItemBinding>inflateInternal(inflater, AppResources.layout.layout_kp_category_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static KpCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KpCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<KpCategoryTabItemBinding>inflateInternal(inflater, AppResources.layout.layout_kp_category_tab_item, null, false, component);
  }

  public static KpCategoryTabItemBinding bind(@NonNull View view) {
    // Falls back to the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KpCategoryTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from layout_kp_category_tab_item, the same layout id
    // used by both inflate paths.
    return (KpCategoryTabItemBinding)bind(component, view, AppResources.layout.layout_kp_category_tab_item);
  }
}
