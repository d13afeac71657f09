package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

/**
 * Typed handle to layout_reading_header_bar, with three ImageButtons and the sideBar LinearLayout.
 */
public abstract class ReadingHeaderBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton collectBtn;

  @NonNull
  public final ImageButton downloadBtn;

  @NonNull
  public final LinearLayout sideBar;

  /**
   * back, collectBtn and downloadBtn are all ImageButton and arrive in alphabetical order. A
   * swapped argument still compiles but points the field at the wrong button.
   */
  public ReadingHeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ImageButton collectBtn, ImageButton downloadBtn, LinearLayout sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.collectBtn = collectBtn;
    this.downloadBtn = downloadBtn;
    this.sideBar = sideBar;
  }

  public static ReadingHeaderBarBinding wrapView(@NonNull View view) {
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
  public static ReadingHeaderBarBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so pass only
    // views inflated from layout_reading_header_bar.
    return (ReadingHeaderBarBinding)bind(component, view, R.layout.layout_reading_header_bar);
  }

  @NonNull
  public static ReadingHeaderBarBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the last overload. The root is
    // not attached anywhere.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingHeaderBarBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ReadingHeaderBarBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ReadingHeaderBarBinding)inflateInternal(inflater, R.layout.layout_reading_header_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadingHeaderBarBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReadingHeaderBarBinding)inflateInternal(inflater, R.layout.layout_reading_header_bar, null, false, component);
  }
}
