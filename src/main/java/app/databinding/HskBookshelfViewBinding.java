/*
 * Gives typed references to the six views of the layout_hsk_bookshelf_view layout, so callers
 * reach them without findViewById lookups. Each static inflate overload builds the view tree from
 * that layout and returns its binding, while bind wraps a tree that was already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * it, so every path ends in the deprecated overloads that hand the layout id to ViewDataBinding.
 * The class is abstract, so instances come from these factories, not from direct construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKTitleView;

public abstract class HskBookshelfViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout noBookLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView subTitleIcon;

  @NonNull
  public final HSKTitleView title;

  public HskBookshelfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout noBookLayout, RecyclerView recyclerView,
      TextView subTitle, ImageView subTitleIcon, HSKTitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.noBookLayout = noBookLayout;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.subTitleIcon = subTitleIcon;
    this.title = title;
  }

  @NonNull
  public static HskBookshelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with a null parent and no attaching, so
    // the layout root's layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskBookshelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HskBookshelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HskBookshelfViewBinding>inflateInternal(inflater, AppResources.layout.layout_hsk_bookshelf_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HskBookshelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HskBookshelfViewBinding>inflateInternal(inflater, AppResources.layout.layout_hsk_bookshelf_view, null, false, component);
  }

  public static HskBookshelfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskBookshelfViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_hsk_bookshelf_view; bind looks
    // up the binding by that layout id.
    return (HskBookshelfViewBinding)bind(component, view, AppResources.layout.layout_hsk_bookshelf_view);
  }
}
