/*
 * Holds the views of one shortcut group item: two RCRelativeLayout views for the icon and main
 * area and a YSTextview title. It declares no bindable variables, so whoever creates the binding,
 * for instance a view holder, fills the views through these fields. Each factory inflates or binds
 * the same layout id, differing only in parent, attachment and binding component.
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

public abstract class ShortCutGroupViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout iconView;

  @NonNull
  public final RCRelativeLayout mainView;

  @NonNull
  public final YSTextview titleView;

  /**
   * Parameters map in order: icon to iconView, main to mainView, title to titleView; two share a
   * type, so swapping them would still compile.
   */
  public ShortCutGroupViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RCRelativeLayout icon, RCRelativeLayout main, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = icon;
    this.mainView = main;
    this.titleView = title;
  }

  @NonNull
  public static ShortCutGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortCutGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ShortCutGroupViewHolderBinding>inflateInternal(inflater, AppResources.layout.short_cut_group_viewholder, null, false, component);
  }

  @NonNull
  public static ShortCutGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortCutGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A list item would normally pass its parent with attachToRoot false, getting parent layout
    // params without adding the view.
    return ViewDataBinding.<ShortCutGroupViewHolderBinding>inflateInternal(inflater, AppResources.layout.short_cut_group_viewholder, root, attachToRoot, component);
  }

  public static ShortCutGroupViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortCutGroupViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated shortcut group layout for the cast to hold.
    return (ShortCutGroupViewHolderBinding)bind(component, view, AppResources.layout.short_cut_group_viewholder);
  }
}
