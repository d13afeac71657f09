/*
 * Binding for the coin consume history screen layout. It keeps a direct, non-null reference to
 * each of six views: two texts or images for the empty state, the header bar, the empty-state
 * container, a progress bar and the list. Callers get an instance through the static methods. The
 * inflate overloads build a new view tree from the layout together with its binding, while bind
 * wraps a view that was already inflated from that layout. Each shorter overload fills in
 * DataBindingUtil's default component and passes on to a longer one, so every path ends at
 * inflateInternal or the base bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class CoinConsumeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview buyNothingTitle;

  @NonNull
  public final AppCompatImageView consumeNothing;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ConstraintLayout noConsumeLayout;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A generated subclass calls this once the views have been located. The local field count goes
   * to the base class, and each view is stored exactly once so callers can reach it without
   * searching the tree again.
   */
  public CoinConsumeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview buyNothingTitle, AppCompatImageView consumeNothing, HeaderBar header,
      ConstraintLayout noConsumeLayout, YSProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNothingTitle = buyNothingTitle;
    this.consumeNothing = consumeNothing;
    this.header = header;
    this.noConsumeLayout = noConsumeLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CoinConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoinConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoinConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. Either way it returns the binding created for the new tree, so the parent's layout
    // params still apply when root is given and attachToRoot is false.
    return ViewDataBinding.<CoinConsumeHistoryBinding>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_coin_consume_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoinConsumeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root has no parent layout params, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<CoinConsumeHistoryBinding>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_coin_consume_history, null, false, component);
  }

  public static CoinConsumeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinConsumeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, so the view passed must be the root of that layout
    // for the result to be castable to this class.
    return (CoinConsumeHistoryBinding)bind(component, view, com.dorsara.cn.R.layout.activity_coin_consume_history);
  }
}
