/*
 * Gives typed access to the two views of layout_reading_mode_change_button: an RCImageView icon
 * and the FrameLayout around it. There are no bindable variables, so the button changes only
 * through direct calls on these two view references. The inflateView overloads create new views,
 * while bindView wraps views that already exist. Each uses the default binding component unless a
 * deprecated variant is called with another one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.RCImageView;

public abstract class ReadingModeButtonBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView btnIcon;

  @NonNull
  public final FrameLayout btnMain;

  /**
   * The icon comes first and the frame second; the parameter types differ, so the order is checked
   * at compile time.
   */
  public ReadingModeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView btnIcon, FrameLayout btnMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIcon = btnIcon;
    this.btnMain = btnMain;
  }

  @NonNull
  public static ReadingModeButtonBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingModeButtonBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along with root and attachToRoot. With true, the button is
    // added to root during inflation.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingModeButtonBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is unattached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reading_mode_change_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReadingModeButtonBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reading_mode_change_button, root, attachToRoot, component);
  }

  public static ReadingModeButtonBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingModeButtonBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning a binding made for
    // layout_reading_mode_change_button.
    return (ReadingModeButtonBinding)ViewDataBinding.bind(component, view, R.layout.layout_reading_mode_change_button);
  }
}
