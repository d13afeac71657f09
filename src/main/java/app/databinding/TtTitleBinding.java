/*
 * Binds the tt title layout to typed fields for a plain View named bar, an image icon and a title
 * text view. It declares no bindable variables, so it only exposes these three views. Instances
 * come from binding an inflated view or from inflating the layout. Every factory overload passes
 * the same layout id to ViewDataBinding and casts the result to this class.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class TtTitleBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final YSTextview title;

  /**
   * Stores bar, icon and title as final fields in the order passed; the component, root and field
   * count go to ViewDataBinding unchanged.
   */
  public TtTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View bar,
      ImageView icon, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Passes DataBindingUtil's default component, which may be null, on to the deprecated bind
   * overload.
   */
  public static TtTitleBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtTitleBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (TtTitleBinding)bind(component, view, AppResources.layout.layout_tt_title);
  }

  /**
   * Ends in inflateInternal with a null parent and false, so the title view is returned detached.
   */
  @NonNull
  public static TtTitleBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the view.
   */
  @NonNull
  public static TtTitleBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtTitleBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (TtTitleBinding)inflateInternal(inflater, AppResources.layout.layout_tt_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TtTitleBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (TtTitleBinding)inflateInternal(inflater, AppResources.layout.layout_tt_title, null, false, component);
  }
}
