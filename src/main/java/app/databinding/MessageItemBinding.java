/*
 * Gives typed access to six views of the message_item_list layout: an image, a LinearLayout, an
 * RCRelativeLayout image container and three YSTextview fields for title, summary and date. The
 * class name and the layout name differ, so the layout id in each call is the link between them.
 * Each overload reaches ViewDataBinding's bind or inflateInternal with that id, and overloads
 * without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

@SuppressWarnings("deprecation")
public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMsg;

  @NonNull
  public final LinearLayout msg;

  @NonNull
  public final RCRelativeLayout msgImgContainer;

  @NonNull
  public final YSTextview tvDate;

  @NonNull
  public final YSTextview tvSummary;

  @NonNull
  public final YSTextview tvTitle;

  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMsg, LinearLayout msg, RCRelativeLayout msgImgContainer, YSTextview tvDate,
      YSTextview tvSummary, YSTextview tvTitle) {
    // The local field count is passed on unchanged, and all six views are kept exactly as handed
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMsg = imageMsg;
    this.msg = msg;
    this.msgImgContainer = msgImgContainer;
    this.tvDate = tvDate;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  public static MessageItemBinding bind(@NonNull View view) {
    // Uses the default component, null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here is message_item_list, and the cast expects the library to build this
    // class for it.
    return (MessageItemBinding)bind(component, view, AppResources.layout.message_item_list);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only shapes its
    // layout parameters, a common choice for list items whose parent attaches them later.
    return (MessageItemBinding)inflateInternal(inflater, AppResources.layout.message_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false yield a view without parent layout parameters.
    return (MessageItemBinding)inflateInternal(inflater, AppResources.layout.message_item_list, null, false, component);
  }
}
