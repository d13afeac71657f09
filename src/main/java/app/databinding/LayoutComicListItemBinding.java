/*
 * Typed handle for the layout_comic_list_item layout. It holds a single ComicCardView and has no
 * bindable variables. The static inflate overloads create the view tree from that layout id, and
 * bind wraps an existing view. The forms without a component argument use DataBindingUtil's
 * default component.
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
import com.dorsara.cn.ui.lesson.comic.views.ComicCardView;

public abstract class LayoutComicListItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so holders can cache this binding and reuse
   * cardView without looking the view up again.
   */
  @NonNull
  public final ComicCardView cardView;

  public LayoutComicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  @NonNull
  public static LayoutComicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComicListItemBinding>inflateInternal(inflater, AppResources.layout.layout_comic_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutComicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach gives a detached root view whose parent-dependent
    // layout attributes are not yet applied.
    return ViewDataBinding.<LayoutComicListItemBinding>inflateInternal(inflater, AppResources.layout.layout_comic_list_item, null, false, component);
  }

  public static LayoutComicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from layout_comic_list_item, since bind selects the binding by that
    // id before this cast.
    return (LayoutComicListItemBinding)bind(component, view, AppResources.layout.layout_comic_list_item);
  }
}
