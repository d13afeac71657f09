/*
 * Exposes the six views of layout_gambling_init_card as final fields: two YSTextview labels, a
 * background ImageView, two plain View covers and a DorsaRaCardView. It carries no bindable
 * variables, so callers set content directly on these views after inflating. The inflate and bind
 * overloads differ only in whether a parent and a binding component are supplied. Each one
 * resolves to the same layout id.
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
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class GamblingInitCardBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview betTitle;

  @NonNull
  public final ImageView bgImg;

  /**
   * This field is typed as a plain View, so only View methods such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final View coverSecond;

  @NonNull
  public final DorsaRaCardView joinChallengeButton;

  @NonNull
  public final YSTextview missionSub;

  /**
   * Stores every view as it is received. The order of the arguments must match the order in which
   * the subclass passes them, or fields end up holding the wrong views.
   */
  public GamblingInitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview betTitle, ImageView bgImg, View cover, View coverSecond,
      DorsaRaCardView joinChallengeButton, YSTextview missionSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betTitle = betTitle;
    this.bgImg = bgImg;
    this.cover = cover;
    this.coverSecond = coverSecond;
    this.joinChallengeButton = joinChallengeButton;
    this.missionSub = missionSub;
  }

  @NonNull
  public static GamblingInitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the card root becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamblingInitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamblingInitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamblingInitCardBinding>inflateInternal(inflater,  AppResources.layout.layout_gambling_init_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GamblingInitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_gambling_init_card under the optional parent and returns it typed as this
    // binding class.
    return ViewDataBinding.<GamblingInitCardBinding>inflateInternal(inflater,  AppResources.layout.layout_gambling_init_card, root, attachToRoot, component);
  }

  public static GamblingInitCardBinding bind(@NonNull View view) {
    // Does not inflate anything. It attaches to a view already built from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamblingInitCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamblingInitCardBinding)bind(component, view,  AppResources.layout.layout_gambling_init_card);
  }
}
