package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.YSTextview;

/**
 * Typed handle to layout_text_child, exposing only the YSTextview name.
 */
public abstract class TextChildBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview name;

  public TextChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public static TextChildBinding wrapView(@NonNull View view) {
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @param component  captured DataBindingComponent from a {@link androidx.databinding.BindingAdapter}
   * @deprecated use {@link #wrapView(View)} if you don't have a custom DataBindingComponent or pass
   * a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static TextChildBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so pass only
    // views inflated from layout_text_child.
    return (TextChildBinding)bind(component, view, R.layout.layout_text_child);
  }

  @NonNull
  public static TextChildBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Delegates to the last overload, which inflates with a null parent and attachToRoot false.
    // The caller adds the root to a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextChildBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot on unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method receives an instance of DataBindingComponent and should only be used
   * if you use a custom DataBindingComponent. Otherwise, use
   * {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} and pass a DataBindingComponent
   * retrieved from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} if you don't have a
   * custom DataBindingComponent or pass a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static TextChildBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TextChildBinding)inflateInternal(inflater, R.layout.layout_text_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextChildBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextChildBinding)inflateInternal(inflater, R.layout.layout_text_child, null, false, component);
  }
}
