/*
 * Exposes the two views of layout_tt_tips, a YSTextview for content and an ImageView icon, through
 * a binding made either by inflating the layout or by binding an existing tree from it. The bind
 * and inflate overloads resolve to ViewDataBinding's bind and inflateInternal with that one layout
 * id, and overloads without a component use DataBindingUtil's default component.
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

@SuppressWarnings("deprecation")
public abstract class TtTipsBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview content;

  @NonNull
  public final ImageView tipIcon;

  public TtTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview content, ImageView tipIcon) {
    // The local field count goes to ViewDataBinding unchanged; both views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tipIcon = tipIcon;
  }

  public static TtTipsBinding bind(@NonNull View view) {
    // Supplies the default component, null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to create this class for this layout id.
    return (TtTipsBinding)bind(component, view, AppResources.layout.layout_tt_tips);
  }

  @NonNull
  public static TtTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return (TtTipsBinding)inflateInternal(inflater, AppResources.layout.layout_tt_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TtTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false yield a detached view without parent layout parameters.
    return (TtTipsBinding)inflateInternal(inflater, AppResources.layout.layout_tt_tips, null, false, component);
  }
}
