/*
 * Gives typed access to the five views of the layout_difficult_kp_card layout: a card container
 * holding an icon, a title row and a total count text. It offers static bind and inflate helpers.
 * There are no bindable variables, so text and icons must be set through the view fields directly.
 * Component-free overloads take DataBindingUtil's default component and delegate to overloads that
 * pass the layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class LayoutDifficultKpCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView diffIcon;

  @NonNull
  public final DorsaRaCardView mainContainer;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final YSTextview totalCount;

  /**
   * title and totalCount are both YSTextview, so swapping their positions compiles yet puts each
   * text in the other's field; a subclass must keep this order.
   */
  public LayoutDifficultKpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView diffIcon, DorsaRaCardView mainContainer, YSTextview title,
      ConstraintLayout titleLayout, YSTextview totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diffIcon = diffIcon;
    this.mainContainer = mainContainer;
    this.title = title;
    this.titleLayout = titleLayout;
    this.totalCount = totalCount;
  }

  public static LayoutDifficultKpCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDifficultKpCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns, so the view must come from
    // layout_difficult_kp_card.
    return (LayoutDifficultKpCardBinding)ViewDataBinding.bind(component, view, AppResources.layout.layout_difficult_kp_card);
  }

  @NonNull
  public static LayoutDifficultKpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDifficultKpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDifficultKpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false uses root only for layout parameters.
    return (LayoutDifficultKpCardBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_difficult_kp_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDifficultKpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the card without a parent or container layout parameters.
    return (LayoutDifficultKpCardBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_difficult_kp_card, null, false, component);
  }
}
