/*
 * Gives typed access to the frame, image button and text view of the layout_ys_checkbox layout,
 * either by inflating that layout or by binding to a root that is already inflated. Each overload
 * without a component argument supplies DataBindingUtil's default one and forwards to the overload
 * that takes it. Those overloads call inflateInternal or the base bind with this layout's id and
 * cast the result to this type, and the object itself comes from the data-binding registry for the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_ys_checkbox: the root frame, its check icon and its title.
 */
public abstract class YsCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkBox;

  @NonNull
  public final ImageButton checkIcon;

  @NonNull
  public final YSTextview checkTitle;

  public YsCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkBox,
      ImageButton checkIcon,
      YSTextview checkTitle) {
    // The subclass passes in the views after mapping, so each final field is set once here and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkIcon = checkIcon;
    this.checkTitle = checkTitle;
  }

  @NonNull
  public static YsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the XML root's layout parameters are applied but the
    // view is not added, so the caller must add getRoot() itself.
    return ViewDataBinding.<YsCheckboxBinding>inflateInternal(inflater, AppResources.layout.layout_ys_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static YsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent leaves the root's XML layout parameters unresolved until the view is
    // added.
    return ViewDataBinding.<YsCheckboxBinding>inflateInternal(inflater, AppResources.layout.layout_ys_checkbox, null, false, component);
  }

  public static YsCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YsCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (YsCheckboxBinding)bind(component, view, AppResources.layout.layout_ys_checkbox);
  }
}
