/*
 * Abstract binding for the layout_comic_m3 layout, exposing a ComicDialog and a
 * ComicAudioSelectView with no bindable variables. The static factories inflate the layout or wrap
 * an existing view. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones that take it explicitly.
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
import com.dorsara.cn.widget.comic.ComicAudioSelectView;
import com.dorsara.cn.widget.comic.ComicDialog;

public abstract class LayoutComicM3Binding extends ViewDataBinding {
  @NonNull
  public final ComicAudioSelectView selectView;

  @NonNull
  public final ComicDialog dialog;

  /**
   * Takes the dialog before the select view, the reverse of the field declarations; a subclass
   * must follow this parameter order.
   */
  public LayoutComicM3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicDialog dialogView, ComicAudioSelectView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialogView;
    this.selectView = selectView;
  }

  @NonNull
  public static LayoutComicM3Binding inflateView(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComicM3Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicM3Binding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if layout_comic_m3 is bound to a class outside this
    // hierarchy.
    return (LayoutComicM3Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_m3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutComicM3Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the XML root are not applied.
    return (LayoutComicM3Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_m3, null, false, component);
  }

  public static LayoutComicM3Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicM3Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from layout_comic_m3; the layout id selects the binding class.
    return (LayoutComicM3Binding)bind(component, view, AppResources.layout.layout_comic_m3);
  }
}
