/*
 * Gives typed access to the close button, flow layout and two containers of the
 * dialog_level_filter layout. Its static factories bind an already inflated view or inflate the
 * layout afresh. Each non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload. That overload calls ViewDataBinding.bind or inflateInternal
 * with this layout's id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class LevelFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PowerFlowLayout levelFlowLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final FrameLayout outerContainer;

  /**
   * The base constructor must run before the four final view fields are assigned. The arguments
   * must arrive in the declared order, since each one goes straight into its field.
   */
  public LevelFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, PowerFlowLayout levelFlowLayout, LinearLayout mainContainer,
      FrameLayout outerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.levelFlowLayout = levelFlowLayout;
    this.mainContainer = mainContainer;
    this.outerContainer = outerContainer;
  }

  public static LevelFilterDialogBinding bindView(@NonNull View view) {
    // The default component is null unless one has been registered through DataBindingUtil, and
    // that null is passed on as is.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelFilterDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LevelFilterDialogBinding) ViewDataBinding.bind(component, view, AppResources.layout.dialog_level_filter);
  }

  @NonNull
  public static LevelFilterDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelFilterDialogBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is not null, the inflated view is added to root. The
    // binding still refers to the inflated layout, not to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LevelFilterDialogBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LevelFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_level_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LevelFilterDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned detached, with no parent, so the caller has to attach
    // getRoot() itself.
    return (LevelFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_level_filter, null, false, component);
  }
}
