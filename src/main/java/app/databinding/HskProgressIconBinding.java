/*
 * Binding for a layout whose only exposed view is an ImageView named progressIcon, with no
 * bindable variables. The inflate and bind overloads all resolve to one layout id and fill in the
 * default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class HskProgressIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressIcon;

  /**
   * Stores the ImageView passed in by the concrete subclass; this constructor does not look views
   * up itself.
   */
  public HskProgressIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progressIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIcon = progressIcon;
  }

  @NonNull
  public static HskProgressIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument path, so the view is inflated without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskProgressIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskProgressIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false; attaching adds the
    // new view to root immediately.
    return ViewDataBinding.<HskProgressIconBinding>inflateInternal(inflater, AppResources.layout.laout_hsk_progress_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HskProgressIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HskProgressIconBinding>inflateInternal(inflater, AppResources.layout.laout_hsk_progress_icon, null, false, component);
  }

  public static HskProgressIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskProgressIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when the view was inflated from this layout, since the id determines
    // the created binding class.
    return (HskProgressIconBinding)bind(component, view, AppResources.layout.laout_hsk_progress_icon);
  }
}
