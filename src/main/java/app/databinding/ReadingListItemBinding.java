/*
 * Abstract binding for the reading-list item layout that holds its one card view and offers static
 * bind and inflate entry points. Each entry point resolves to ViewDataBinding.bind or
 * inflateInternal with the layout id, uses DataBindingUtil's default component where none is
 * given, and casts the result.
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
import com.dorsara.cn.ui.reading.views.ReadingCardView;

public abstract class ReadingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ReadingCardView cardView;

  public ReadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReadingCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public static ReadingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_reading_list_item; a view from another layout
    // fails either in the library call or in the cast.
    return (ReadingListItemBinding)bind(component, view, AppResources.layout.layout_reading_list_item);
  }

  @NonNull
  public static ReadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view gets no parent layout parameters, and attachToRoot only
    // adds the view to root when a root is given.
    return (ReadingListItemBinding)inflateInternal(inflater, AppResources.layout.layout_reading_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false, so the returned view is not attached to any parent.
    return (ReadingListItemBinding)inflateInternal(inflater, AppResources.layout.layout_reading_list_item, null, false, component);
  }
}
