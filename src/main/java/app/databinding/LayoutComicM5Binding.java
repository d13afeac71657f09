/*
 * Binds layout_comic_m5, exposing its ComicDialog and ComicSentenceSelectView as final fields with
 * no bound variables. Every static inflate and bind overload ends in the data binding library with
 * this layout's id, and the shorter forms supply the default component.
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
import com.dorsara.cn.widget.comic.ComicDialog;
import com.dorsara.cn.widget.comic.ComicSentenceSelectView;

public abstract class LayoutComicM5Binding extends ViewDataBinding {
  @NonNull
  public final ComicDialog comicDialog;

  @NonNull
  public final ComicSentenceSelectView selectView;

  public LayoutComicM5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicDialog dialogView, ComicSentenceSelectView selectView) {
    // The dialogView parameter fills comicDialog; both references are fixed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.comicDialog = dialogView;
    this.selectView = selectView;
  }

  @NonNull
  public static LayoutComicM5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComicM5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without its XML layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicM5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the concrete binding that fills both fields.
    return ViewDataBinding.<LayoutComicM5Binding>inflateInternal(inflater, AppResources.layout.layout_comic_m5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutComicM5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComicM5Binding>inflateInternal(inflater, AppResources.layout.layout_comic_m5, null, false, component);
  }

  public static LayoutComicM5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicM5Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_comic_m5; the result is cast from
    // ViewDataBinding.
    return (LayoutComicM5Binding)bind(component, view, AppResources.layout.layout_comic_m5);
  }
}
