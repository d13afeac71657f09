/*
 * Binds the single AppCompatImageView of the cl_pic layout to a PicturePanelItem variable. The
 * variable is written only through the abstract setVm that a concrete subclass implements, and
 * getVm returns the field as stored. The static factories inflate cl_pic or wrap an existing view,
 * defaulting the component through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lesson.panel.PicturePanelItem;
import com.dorsara.cn.AppResources;

public abstract class PicViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pic;

  /**
   * Null until setVm is called, since nothing in this type assigns it.
   */
  @Bindable
  public PicturePanelItem mVm;

  public PicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }

  public abstract void setVm(@Nullable PicturePanelItem vm);

  @Nullable
  public PicturePanelItem getVm() {
    return mVm;
  }

  @NonNull
  public static PicViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from, so callers add the returned
    // root themselves.
    return ViewDataBinding.<PicViewBinding>inflateInternal(inflater, AppResources.layout.cl_pic, null, false, component);
  }

  @NonNull
  public static PicViewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicViewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PicViewBinding>inflateInternal(inflater, AppResources.layout.cl_pic, root, attachToRoot, component);
  }

  public static PicViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cl_pic.
    return (PicViewBinding)bind(component, view, AppResources.layout.cl_pic);
  }
}
