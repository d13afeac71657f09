/*
 * Exposes the card and the text view of the big text matching item together with a bindable
 * MatchItemState value. Concrete subclasses must implement setState, while getState reads the
 * state field directly, which stays null until something stores a value in it. Static methods
 * inflate layout_matching_big_text_item or bind a view already inflated from it, defaulting to
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.MatchingItemView.MatchItemState;

public abstract class MatchingBigTextItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final YSTextview wordLayout;

  @Bindable
  public MatchItemState state;

  public MatchingBigTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, YSTextview wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.wordLayout = wordLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new state is stored and which views it
   * refreshes; null is accepted.
   */
  public abstract void setState(@Nullable MatchItemState state);

  @Nullable
  public MatchItemState getState() {
    return state;
  }

  @NonNull
  public static MatchingBigTextItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchingBigTextItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingBigTextItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views under root; false uses root only for layout
    // params, and it may then be null.
    return ViewDataBinding.<MatchingBigTextItemBinding>inflateInternal(inflater, AppResources.layout.layout_matching_big_text_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchingBigTextItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchingBigTextItemBinding>inflateInternal(inflater, AppResources.layout.layout_matching_big_text_item, null, false, component);
  }

  public static MatchingBigTextItemBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingBigTextItemBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing tree; the cast expects view to come from
    // layout_matching_big_text_item.
    return (MatchingBigTextItemBinding)bind(component, view, AppResources.layout.layout_matching_big_text_item);
  }
}
