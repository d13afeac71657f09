/*
 * Holds typed references to the views of the tt dialog layout: an RCRelativeLayout field named
 * border, an ImageView named icon and three YSTextview fields named pron, text and trans. Static
 * methods inflate layout_tt_dialog or bind a view already inflated from it through the library,
 * and overloads without a component argument use DataBindingUtil's default component.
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
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class TtDialogBinding extends ViewDataBinding {
  @NonNull
  public final RCRelativeLayout border;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final YSTextview pron;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final YSTextview trans;

  public TtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCRelativeLayout boarder, ImageView icon, YSTextview pron, YSTextview text,
      YSTextview trans) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter boarder is stored in the field border.
    this.border = boarder;
    this.icon = icon;
    this.pron = pron;
    this.text = text;
    this.trans = trans;
  }

  @NonNull
  public static TtDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent installed one.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new views under root; false uses root, which may be null, only
    // for layout params.
    return ViewDataBinding.<TtDialogBinding>inflateInternal(inflater, AppResources.layout.layout_tt_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TtDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<TtDialogBinding>inflateInternal(inflater, AppResources.layout.layout_tt_dialog, null, false, component);
  }

  public static TtDialogBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtDialogBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // Reuses the existing view tree; the cast expects view to come from layout_tt_dialog.
    return (TtDialogBinding)bind(component, view, AppResources.layout.layout_tt_dialog);
  }
}
