/*
 * Abstract base for the binding of semi_square_button, holding its single image view and no
 * bindable variables. The static inflate and bind overloads forward to
 * ViewDataBinding.inflateInternal or bind with semi_square_button, filling in DataBindingUtil's
 * default component where none is given.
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

public abstract class SemiSquareButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonImage;

  /**
   * _localFieldCount sets the observable slots for the subclass, and the image view is stored
   * without a null check.
   */
  public SemiSquareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
  }

  @NonNull
  public static SemiSquareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SemiSquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SemiSquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<SemiSquareButtonBinding>inflateInternal(inflater, AppResources.layout.semi_square_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SemiSquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SemiSquareButtonBinding>inflateInternal(inflater, AppResources.layout.semi_square_button, null, false, component);
  }

  public static SemiSquareButtonBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SemiSquareButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from semi_square_button.
    return (SemiSquareButtonBinding)bind(component, view, AppResources.layout.semi_square_button);
  }
}
