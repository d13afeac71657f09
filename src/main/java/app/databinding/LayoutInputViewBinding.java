/*
 * Declares the typed binding for the layout_input_view layout: a background View, an eye icon, a
 * hint text and an EditText, with no bindable variables. Instances come from the static inflate
 * and bind overloads, which default the component and pass this layout's id to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutInputViewBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final YSTextview hint;

  @NonNull
  public final EditText input;

  /**
   * Stores the four mapped views and does nothing else.
   */
  public LayoutInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, AppCompatImageView eye, YSTextview hint, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.eye = eye;
    this.hint = hint;
    this.input = input;
  }

  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the input view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputViewBinding>inflateInternal(inflater, AppResources.layout.layout_input_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInputViewBinding>inflateInternal(inflater, AppResources.layout.layout_input_view, null, false, component);
  }

  public static LayoutInputViewBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from layout_input_view.
    return (LayoutInputViewBinding)bind(component, view, AppResources.layout.layout_input_view);
  }
}
