package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

/**
 * Typed handle to layout_kana_example2, exposing only its LinearLayout main.
 */
public abstract class KanaExample2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  public KanaExample2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  public static KanaExample2Binding wrapView(@NonNull View view) {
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
  public static KanaExample2Binding wrapView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so pass only
    // views inflated from layout_kana_example2.
    return (KanaExample2Binding)bind(component, view, R.layout.layout_kana_example2);
  }

  @NonNull
  public static KanaExample2Binding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Delegates to the last overload, which inflates with a null parent and attachToRoot false.
    // The caller must add the returned root to a container itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaExample2Binding inflateLayout(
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
  public static KanaExample2Binding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (KanaExample2Binding)inflateInternal(inflater, R.layout.layout_kana_example2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KanaExample2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KanaExample2Binding)inflateInternal(inflater, R.layout.layout_kana_example2, null, false, component);
  }
}
