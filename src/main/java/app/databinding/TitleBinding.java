/*
 * Exposes the two views of the title layout: a plain View icon and a YSTextview. No bindable
 * variables are declared, so callers set them directly. The factories all use one layout id and
 * differ only in parent, attachment and binding component.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @NonNull
  public final YSTextview titleText;

  /**
   * icon is typed as plain View, so image-specific calls need a cast by the caller; title fills
   * titleText.
   */
  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View icon,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = title;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root: the caller adds it to a hierarchy.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, AppResources.layout.layout_tt_1_title, null, false, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true appends the layout root to root; the binding still refers to the layout
    // root.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, AppResources.layout.layout_tt_1_title, root, attachToRoot, component);
  }

  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated title layout; the cast relies on that layout's binding being
    // this type.
    return (TitleBinding)bind(component, view, AppResources.layout.layout_tt_1_title);
  }
}
