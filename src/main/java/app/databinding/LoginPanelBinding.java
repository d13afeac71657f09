/*
 * Declares typed fields for the background, the two ChickenView cards, the header bar and the
 * progress bar of the activity_account_path_select layout, and provides static factories that
 * inflate the layout or bind an existing view of it. Each factory without a component forwards to
 * a deprecated overload with the default component, which hands the layout id to ViewDataBinding
 * so that the layout's concrete subclass is built and supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.util.ChickenView;
import com.dorsara.cn.widget.GeneralBackground;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

/**
 * Binding for activity_account_path_select: the login card, the guest card that takes the login
 * callback, the header and the progress mask.
 */
public abstract class LoginPanelBinding extends ViewDataBinding {
  @NonNull
  public final GeneralBackground bg;

  @NonNull
  public final ChickenView loginCard;

  @NonNull
  public final ChickenView loginPanel;

  @NonNull
  public final HeaderBar navBar;

  @NonNull
  public final YSProgressBar progress;

  /**
   * loginPanel and loginCard are both ChickenView and arrive in the second and fourth positions; a
   * subclass that passes them the other way round still compiles but swaps the cards.
   */
  public LoginPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralBackground bg,
      ChickenView loginPanel,
      HeaderBar navBar,
      ChickenView loginCard,
      YSProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.loginPanel = loginPanel;
    this.navBar = navBar;
    this.loginCard = loginCard;
    this.progress = progress;
  }

  @NonNull
  public static LoginPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPanelBinding>inflateInternal(inflater, AppResources.layout.activity_account_path_select, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<LoginPanelBinding>inflateInternal(inflater, AppResources.layout.activity_account_path_select, null, false, component);
  }

  public static LoginPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects a subclass of this type.
    return (LoginPanelBinding)bind(component, view, AppResources.layout.activity_account_path_select);
  }
}
