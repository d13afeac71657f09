/*
 * Wraps the single MutipleMediaView of the cl_mutipl_media layout so callers reach it as a typed
 * field. It has no bindable variables. An instance is created by inflating that resource through
 * ViewDataBinding.inflateInternal or by binding an inflated root. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated variants.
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
import com.dorsara.cn.ui.lesson.comic.views.MutipleMediaView;

public abstract class MutipleMediaBinding extends ViewDataBinding {
  @NonNull
  public final MutipleMediaView mutipleMediaView;

  /**
   * The parameter comicDialog is stored as mutipleMediaView. It is the only view this binding
   * keeps.
   */
  public MutipleMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MutipleMediaView comicDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mutipleMediaView = comicDialog;
  }

  /**
   * No parent and no attach, so the root's layout_* attributes are not applied until it joins a
   * container.
   */
  @NonNull
  public static MutipleMediaBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MutipleMediaBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MutipleMediaBinding inflateViewAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.cl_mutipl_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MutipleMediaBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.cl_mutipl_media, null, false, component);
  }

  /**
   * The view passed in must be a cl_mutipl_media root for the cast in bindViewWithComponent to
   * hold.
   */
  public static MutipleMediaBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MutipleMediaBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (MutipleMediaBinding)bind(component, view, AppResources.layout.cl_mutipl_media);
  }
}
