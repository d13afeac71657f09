/*
 * Wraps layout_kana_nmonics_gallery, whose only bound view is a ViewPager exposed as viewPager.
 * The inflate methods build the layout with or without a parent, and the bind methods attach to a
 * root inflated elsewhere. Each overload without a component delegates to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;

public abstract class KanaMnemonicsGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only viewPager is stored here; ViewDataBinding keeps the root view and the binding component.
   */
  public KanaMnemonicsGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static KanaMnemonicsGalleryBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaMnemonicsGalleryBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KanaMnemonicsGalleryBinding>inflateInternal(inflater, AppResources.layout.layout_kana_nmonics_gallery, null, false, component);
  }

  @NonNull
  public static KanaMnemonicsGalleryBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaMnemonicsGalleryBinding inflateViewIntoWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root with attachToRoot true cannot attach anything, so the view comes back detached,
    // just as it does from inflateView.
    return ViewDataBinding.<KanaMnemonicsGalleryBinding>inflateInternal(inflater, AppResources.layout.layout_kana_nmonics_gallery, root, attachToRoot, component);
  }

  public static KanaMnemonicsGalleryBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaMnemonicsGalleryBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind must match the layout the view was inflated from.
    return (KanaMnemonicsGalleryBinding)bind(component, view, AppResources.layout.layout_kana_nmonics_gallery);
  }
}
