/*
 * Gives typed access to the all_level_view layout through two final fields: its PowerFlowLayout
 * and its title TextView. Every inflate and bind overload ends in one of two ViewDataBinding
 * calls, inflateInternal or bind, and each passes the same layout id. The shorter overloads only
 * fill in DataBindingUtil's default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class AllLevelViewBinding extends ViewDataBinding {
  @NonNull
  public final PowerFlowLayout tagLayout;

  @NonNull
  public final TextView title;

  public AllLevelViewBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final PowerFlowLayout tagLayout, final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.title = title;
  }

  @NonNull
  public static AllLevelViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllLevelViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllLevelViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise a
    // given root only shapes its layout parameters.
    return ViewDataBinding.<AllLevelViewBinding>inflateInternal(inflater, AppResources.layout.all_level_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AllLevelViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<AllLevelViewBinding>inflateInternal(inflater, AppResources.layout.all_level_view, null, false, component);
  }

  public static AllLevelViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllLevelViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from all_level_view.
    return (AllLevelViewBinding)bind(component, view, AppResources.layout.all_level_view);
  }
}
