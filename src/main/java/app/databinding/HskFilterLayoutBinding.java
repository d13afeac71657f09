/*
 * Binds the hsk_filter_layout layout to three views: a LinearLayout named filter, a FrameLayout
 * named filterBtn and a PowerFlowLayout named itemLayout2. It declares no bindable variables, so
 * it only holds these final references. New view trees come from the inflate overloads and
 * existing ones are wrapped with bind. Each short overload delegates to a deprecated one, filling
 * in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class HskFilterLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout filter;
  /**
   * A FrameLayout rather than a button widget, so a click listener set on it covers the whole
   * frame.
   */
  @NonNull
  public final FrameLayout filterBtn;
  @NonNull
  public final PowerFlowLayout itemLayout2;

  public HskFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filter, FrameLayout filterBtn, PowerFlowLayout itemLayout2) {
    // Each view is stored exactly once; the fields are final, so they cannot be swapped for other
    // views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.filterBtn = filterBtn;
    this.itemLayout2 = itemLayout2;
  }

  @NonNull
  public static HskFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HskFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HskFilterLayoutBinding)inflateInternal(inflater, AppResources.layout.hsk_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HskFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned view is detached and takes no params from a parent.
    return inflateInternal(inflater, AppResources.layout.hsk_filter_layout, null, false, component);
  }

  public static HskFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from hsk_filter_layout.
    return (HskFilterLayoutBinding) bind(component, view, AppResources.layout.hsk_filter_layout);
  }
}
