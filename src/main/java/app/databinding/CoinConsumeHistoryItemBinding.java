/*
 * Gives typed access to the views of one coin consumption history row: a cost layout with its cost
 * text, an icon, an item name and a time. Instances come either from inflating the row layout or
 * from binding a view that is already inflated. Each static factory uses the default binding
 * component when none is given and passes the row layout id to ViewDataBinding, casting the result
 * to this type. The class declares no bindable variables, so callers fill the views directly.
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

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CoinItemView;
import com.dorsara.cn.widget.YSTextview;

public abstract class CoinConsumeHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout costLayout;
    @NonNull
    public final YSTextview cost;
    @NonNull
    public final CoinItemView icon;
    @NonNull
    public final YSTextview itemName;
    @NonNull
    public final YSTextview time;
  /**
   * The local field count goes straight to the base class, and the five views are stored in final
   * fields that later code can read but cannot replace.
   */
  public CoinConsumeHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout costLayout, YSTextview cost
    , CoinItemView icon, YSTextview itemName
    , YSTextview time
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costLayout = costLayout;
    this.cost = cost;
    this.icon = icon;
    this.itemName = itemName;
    this.time = time;
  }
  @NonNull
  public static CoinConsumeHistoryItemBinding inflateWithDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CoinConsumeHistoryItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CoinConsumeHistoryItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CoinConsumeHistoryItemBinding)inflateInternal(inflater, AppResources.layout.coin_consume_history_item, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static CoinConsumeHistoryItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that has no parent, which leaves
    // the caller to add it to one.
    return (CoinConsumeHistoryItemBinding)inflateInternal(inflater, AppResources.layout.coin_consume_history_item, null, false, component);
  }
  public static CoinConsumeHistoryItemBinding bindWithDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CoinConsumeHistoryItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (CoinConsumeHistoryItemBinding)bind(component, view, AppResources.layout.coin_consume_history_item);
  }
}
