/*
 * Typed holder for one inflated layout, exposing its LinearLayout container and YSTextview title
 * as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind, so the overloads differ only in
 * parent, attach flag and binding component.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class ComicTextSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final YSTextview titleText;

  /**
   * The class is abstract, so a concrete subclass passes in views already found in the inflated
   * layout; the title argument lands in the titleText field.
   */
  public ComicTextSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleText = title;
  }

  @NonNull
  public static ComicTextSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicTextSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComicTextSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the layout's own root params are not resolved against a parent;
    // attachToRoot only has effect when root is non-null.
    return ViewDataBinding.<ComicTextSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_comic_text_selec_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComicTextSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComicTextSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_comic_text_selec_view, null, false, component);
  }

  public static ComicTextSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicTextSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created, so the cast succeeds only when the view
    // really came from this layout.
    return (ComicTextSelectViewBinding)bind(component, view, AppResources.layout.layout_comic_text_selec_view);
  }
}
