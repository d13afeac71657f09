/*
 * Wraps the layout_ko_word_bubble_view_new layout in a binding that declares no view fields, so
 * callers reach its views only through what ViewDataBinding itself offers, such as getRoot().
 * Instances come from inflating the layout or from binding a tree already inflated from it. Every
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout id, and overloads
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

@SuppressWarnings("deprecation")
public abstract class KoWordBubbleViewNewBinding extends ViewDataBinding {
  public KoWordBubbleViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view parameters, only the component, root and local field count reach
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static KoWordBubbleViewNewBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoWordBubbleViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this class for this layout id.
    return (KoWordBubbleViewNewBinding)bind(component, view, AppResources.layout.layout_ko_word_bubble_view_new);
  }

  @NonNull
  public static KoWordBubbleViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoWordBubbleViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoWordBubbleViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only borrows root's layout parameters.
    return (KoWordBubbleViewNewBinding)inflateInternal(inflater, AppResources.layout.layout_ko_word_bubble_view_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KoWordBubbleViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached.
    return (KoWordBubbleViewNewBinding)inflateInternal(inflater, AppResources.layout.layout_ko_word_bubble_view_new, null, false, component);
  }
}
