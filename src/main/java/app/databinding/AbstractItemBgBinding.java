/*
 * Gives typed access to the views of the item_coin_item layout: a rounded image view and a plain
 * image view. Every static inflate and bind overload ends in ViewDataBinding with that layout id.
 * When no binding component is passed, DataBindingUtil's default one is used. The abstract class
 * only holds the view references; the concrete binding that the data binding runtime creates for
 * the layout does the lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;

public abstract class AbstractItemBgBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView bg;

  @NonNull
  public final AppCompatImageView item;

  /**
   * The caller has already located the views. The first three arguments go straight to
   * ViewDataBinding, where the local field count sizes the table of observed fields this binding
   * tracks.
   */
  public AbstractItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView bg, AppCompatImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.item = item;
  }

  @NonNull
  public static AbstractItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached, so any layout_*
    // attributes on its root get no parent to apply them.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_coin_item, null, false, component);
  }

  @NonNull
  public static AbstractItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal. The cast to this
    // type happens inside the library, not at the call site.
    return ViewDataBinding.<AbstractItemBgBinding>inflateInternal(inflater, AppResources.layout.item_coin_item, root, attachToRoot, component);
  }

  public static AbstractItemBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractItemBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_coin_item layout. The layout id
    // passed here is how the library picks the binding class it builds and casts.
    return (AbstractItemBgBinding)bind(component, view, AppResources.layout.item_coin_item);
  }
}
