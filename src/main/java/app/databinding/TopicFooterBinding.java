/*
 * Wraps the topic_footer layout in a binding with no view fields, so callers reach its views only
 * through ViewDataBinding members such as getRoot(). Every overload ends in ViewDataBinding's bind
 * or inflateInternal with that layout id, and overloads without a component use DataBindingUtil's
 * default one.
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

@SuppressWarnings("deprecation")
public abstract class TopicFooterBinding extends ViewDataBinding {
  public TopicFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count are passed on, since no child views are kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TopicFooterBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this class.
    return (TopicFooterBinding)bind(component, view, AppResources.layout.topic_footer);
  }

  @NonNull
  public static TopicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return (TopicFooterBinding)inflateInternal(inflater, AppResources.layout.topic_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached.
    return (TopicFooterBinding)inflateInternal(inflater, AppResources.layout.topic_footer, null, false, component);
  }
}
