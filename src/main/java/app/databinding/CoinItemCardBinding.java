/*
 * Gives typed access to six views of the item_coin_item_card layout: a coin row, cost and name
 * text views, a crown frame, an equipment tag and an item icon. It declares no bindable variable,
 * so callers fill the views directly through the public final fields. The inflate and bind
 * overloads form a chain. The overloads without a component fetch DataBindingUtil's default
 * component and hand off. Only the deprecated component-taking overloads pass the layout id on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.ItemEquipmentTag;
import com.dorsara.cn.widget.CoinItemView;
import com.dorsara.cn.widget.YSTextview;

public abstract class CoinItemCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final YSTextview cost;

  @NonNull
  public final FrameLayout crown;

  @NonNull
  public final ItemEquipmentTag equip;

  @NonNull
  public final CoinItemView itemIcon;

  @NonNull
  public final YSTextview itemName;

  public CoinItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coinLayout, YSTextview cost, FrameLayout crown, ItemEquipmentTag equip,
      CoinItemView itemIcon, YSTextview itemName) {
    // The base constructor gets the component, root and local field count first, because Java
    // requires super to run before any field is assigned. Each view argument is then stored once
    // in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLayout = coinLayout;
    this.cost = cost;
    this.crown = crown;
    this.equip = equip;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @NonNull
  public static CoinItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoinItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoinItemCardBinding>inflateInternal(inflater, AppResources.layout.item_coin_item_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoinItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view. LayoutInflater takes no
    // layout params from a parent in this case.
    return ViewDataBinding.<CoinItemCardBinding>inflateInternal(inflater, AppResources.layout.item_coin_item_card, null, false, component);
  }

  public static CoinItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoinItemCardBinding)bind(component, view, AppResources.layout.item_coin_item_card);
  }
}
