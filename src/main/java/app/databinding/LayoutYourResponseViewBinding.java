/*
 * Gives typed access to the two views of the layout_your_response_view layout and creates bindings
 * for it, either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with the default
 * component. That twin hands the layout id to ViewDataBinding, which builds the layout's concrete
 * subclass and passes the views in through the constructor, so the fields are fixed once
 * construction ends.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for layout_your_response_view: the user's answer text in its container.
 */
public abstract class LayoutYourResponseViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView userInput;

  /**
   * Subclasses pass the views in this order, main then userInput; the two types differ, so
   * swapping them would not compile.
   */
  public LayoutYourResponseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main,
      TextView userInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.userInput = userInput;
  }

  @NonNull
  public static LayoutYourResponseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYourResponseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYourResponseViewBinding>inflateInternal(inflater, AppResources.layout.layout_your_response_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYourResponseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYourResponseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, and the layout_
    // attributes of the layout's root element are not applied to it.
    return ViewDataBinding.<LayoutYourResponseViewBinding>inflateInternal(inflater, AppResources.layout.layout_your_response_view, null, false, component);
  }

  public static LayoutYourResponseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYourResponseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutYourResponseViewBinding)bind(component, view, AppResources.layout.layout_your_response_view);
  }
}
