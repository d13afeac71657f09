/*
 * Declares the typed binding for the layout_comic_text_select_item layout: a CardView option and
 * the YSTextview text, with no bindable variables. The static inflate and bind overloads default
 * the component and pass this layout's id to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutComicTextSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView option;

  @NonNull
  public final YSTextview text;

  /**
   * Stores the two views the library mapped and does no other work.
   */
  public LayoutComicTextSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView option, YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option = option;
    this.text = text;
  }

  @NonNull
  public static LayoutComicTextSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComicTextSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the item is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComicTextSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComicTextSelectItemBinding>inflateInternal(inflater, AppResources.layout.layout_comic_text_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutComicTextSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComicTextSelectItemBinding>inflateInternal(inflater, AppResources.layout.layout_comic_text_select_item, null, false, component);
  }

  public static LayoutComicTextSelectItemBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicTextSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from layout_comic_text_select_item.
    return (LayoutComicTextSelectItemBinding)bind(component, view, AppResources.layout.layout_comic_text_select_item);
  }
}
