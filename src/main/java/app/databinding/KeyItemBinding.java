/*
 * Holds typed references to the four views of the key-item layout: a background FrameLayout, an
 * RCRelativeLayout button, an icon and a YSTextview label. It also offers static factories that
 * either bind an existing view or inflate that layout. Each convenience factory supplies
 * DataBindingUtil's default component and forwards to a component-taking variant, which passes
 * AppResources.layout.layout_key_item to the ViewDataBinding base and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

/**
 * Abstract: only the view references live here, and a concrete subclass supplies the views and any
 * binding behavior.
 */
public abstract class KeyItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final RCRelativeLayout button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final YSTextview key;

  /**
   * _localFieldCount goes straight to the ViewDataBinding base as the number of observable fields
   * the subclass tracks, and the four views are stored once and never reassigned.
   */
  public KeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundContainer, RCRelativeLayout button, ImageView icon, YSTextview key) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.button = button;
    this.icon = icon;
    this.key = key;
  }

  public static KeyItemBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyItemBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view was bound to a different binding class.
    return (KeyItemBinding)bind(component, view, AppResources.layout.layout_key_item);
  }

  @NonNull
  public static KeyItemBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyItemBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyItemBinding fromInflaterWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KeyItemBinding)inflateInternal(inflater, AppResources.layout.layout_key_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeyItemBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, so the caller must add getRoot()
    // to a parent itself.
    return (KeyItemBinding)inflateInternal(inflater, AppResources.layout.layout_key_item, null, false, component);
  }
}
