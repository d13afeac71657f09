/*
 * Holds typed references to the views of the activity_coin_shop layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload passes the layout id to ViewDataBinding's
 * inflateInternal or bind and casts the result back to this type. The ten view fields are final
 * and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityCoinShopBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview coinCount;

  @NonNull
  public final YSTextview coinTitle;

  @NonNull
  public final LinearLayout earnCoinBtn;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RCRelativeLayout mainContainer;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order. Five
   * parameters are LinearLayouts, so swapping two of them still compiles but points the fields at
   * the wrong views. The pLayout argument is stored in pointsLayout.
   */
  public ActivityCoinShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview coinCount, YSTextview coinTitle, LinearLayout earnCoinBtn, HeaderBar header,
      LinearLayout itemLayout, RCRelativeLayout mainContainer, LinearLayout pLayout,
      YSProgressBar progressBar, LinearLayout shopLayout, LinearLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinCount = coinCount;
    this.coinTitle = coinTitle;
    this.earnCoinBtn = earnCoinBtn;
    this.header = header;
    this.itemLayout = itemLayout;
    this.mainContainer = mainContainer;
    this.pointsLayout = pLayout;
    this.progressBar = progressBar;
    this.shopLayout = shopLayout;
    this.vipLayout = vipLayout;
  }

  /**
   * Creates a detached view tree: the call goes through the two-argument overload, which supplies
   * a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params and the view stays unattached.
   */
  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base ViewDataBinding, so this cast holds only when the layout id
    // maps to this binding class; otherwise it throws ClassCastException.
    return (ActivityCoinShopBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_coin_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCoinShopBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_coin_shop, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one; the view must come from
   * activity_coin_shop for the cast to succeed.
   */
  public static ActivityCoinShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinShopBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_coin_shop);
  }
}
