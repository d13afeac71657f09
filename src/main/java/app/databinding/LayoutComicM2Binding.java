/*
 * Gives typed access to the two views of the layout_comic_m2 layout, a ComicDialog and a
 * ComicSentenceSelectView. Instances are created by the inflate overloads or by bind on an
 * existing tree, and the overloads without a component use DataBindingUtil's default. Both views
 * are final fields set in the constructor, and there are no bindable variables to set.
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

public abstract class LayoutComicM2Binding extends ViewDataBinding {
  @NonNull
  public final ComicDialog comicDialog;

  @NonNull
  public final ComicSentenceSelectView selectView;

  /**
   * The parameter sentenceSelectView is stored in the field selectView; callers of the binding use
   * the field name.
   */
  public LayoutComicM2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicDialog comicDialog, ComicSentenceSelectView sentenceSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicDialog = comicDialog;
    this.selectView = sentenceSelectView;
  }

  @NonNull
  public static LayoutComicM2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComicM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached; the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<LayoutComicM2Binding>inflateInternal(inflater, AppResources.layout.layout_comic_m2, null, false, component);
  }

  @NonNull
  public static LayoutComicM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComicM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<LayoutComicM2Binding>inflateInternal(inflater, AppResources.layout.layout_comic_m2, root, attachToRoot, component);
  }

  public static LayoutComicM2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicM2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from layout_comic_m2, since the layout id decides the binding
    // type returned.
    return (LayoutComicM2Binding)bind(component, view, AppResources.layout.layout_comic_m2);
  }
}
