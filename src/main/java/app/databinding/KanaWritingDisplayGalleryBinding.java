/*
 * Wraps layout_kana_writing_display_gallery, exposing only its FrameLayout mainContainer and no
 * bindable variables. inflateLayout builds a new tree and bindView wraps an existing one. Both use
 * this layout id, with DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class KanaWritingDisplayGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The library calls this with the container it found in the inflated tree, and _localFieldCount
   * sizes the base class's observed-field tracking.
   */
  public KanaWritingDisplayGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static KanaWritingDisplayGalleryBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaWritingDisplayGalleryBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once, and the binding still
    // refers to the layout's own root view rather than to root.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaWritingDisplayGalleryBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KanaWritingDisplayGalleryBinding>inflateInternal(inflater, AppResources.layout.layout_kana_writing_display_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KanaWritingDisplayGalleryBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a container, so the caller supplies them when
    // adding the view.
    return ViewDataBinding.<KanaWritingDisplayGalleryBinding>inflateInternal(inflater, AppResources.layout.layout_kana_writing_display_gallery, null, false, component);
  }

  public static KanaWritingDisplayGalleryBinding bindView(@NonNull View view) {
    // Wraps a view that was already inflated, for example one passed in by a container, instead of
    // creating new views.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaWritingDisplayGalleryBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (KanaWritingDisplayGalleryBinding)bind(component, view, AppResources.layout.layout_kana_writing_display_gallery);
  }
}
