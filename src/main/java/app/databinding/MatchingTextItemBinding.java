/*
 * Wraps layout_matching_text_item, with two views (the CardView card and the YSTextview
 * wordLayout) and one bindable variable, state, of type MatchingItemView.MatchItemState. Callers
 * obtain the binding through inflateLayout or bindView and then pass a state to setState. That
 * setter is abstract, so its behaviour comes from the concrete binding the library creates for
 * this layout.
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
import com.dorsara.cn.widget.MatchingItemView;
import com.dorsara.cn.widget.YSTextview;

public abstract class MatchingTextItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final YSTextview wordLayout;

  @Bindable
  public MatchingItemView.MatchItemState state;

  /**
   * card and wordLayout arrive in alphabetical order and are stored in final fields that keep
   * these views for the binding's lifetime.
   */
  public MatchingTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, YSTextview wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.wordLayout = wordLayout;
  }

  /**
   * Implemented by the concrete binding that inflateLayout or bindView returns, and declared to
   * accept null.
   */
  public abstract void setState(@Nullable MatchingItemView.MatchItemState state);

  @Nullable
  public MatchingItemView.MatchItemState getState() {
    // Returns the stored reference directly, with no copy.
    return state;
  }

  @NonNull
  public static MatchingTextItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchingTextItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once. With false, root only contributes layout
    // params, and a null root contributes none.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingTextItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingTextItemBinding>inflateInternal(inflater, AppResources.layout.layout_matching_text_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchingTextItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchingTextItemBinding>inflateInternal(inflater, AppResources.layout.layout_matching_text_item, null, false, component);
  }

  public static MatchingTextItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingTextItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of a tree inflated from layout_matching_text_item. Otherwise the
    // library rejects the view before this cast.
    return (MatchingTextItemBinding)bind(component, view, AppResources.layout.layout_matching_text_item);
  }
}
