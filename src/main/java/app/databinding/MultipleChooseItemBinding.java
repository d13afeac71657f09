/*
 * Binds the multiple-choice item layout to typed fields for a card container and its content text
 * view. The binding declares no variables, so callers fill the text and handle the card directly.
 * Each instance is made by binding an inflated view or by inflating the layout. All paths pass the
 * same layout id to ViewDataBinding and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MotherLocaleTextView;

public abstract class MultipleChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final MotherLocaleTextView content;

  /**
   * Keeps the card and the text view as final fields; the component, root and field count go to
   * ViewDataBinding unchanged.
   */
  public MultipleChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, MotherLocaleTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.content = content;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and binds through the deprecated
   * overload.
   */
  public static MultipleChooseItemBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleChooseItemBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (MultipleChooseItemBinding)bind(component, view, AppResources.layout.multiple_choose_item);
  }

  /**
   * Follows the component overload to inflateInternal with a null parent and false, so the item is
   * returned detached.
   */
  @NonNull
  public static MultipleChooseItemBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the item view
   * itself.
   */
  @NonNull
  public static MultipleChooseItemBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleChooseItemBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (MultipleChooseItemBinding)inflateInternal(inflater, AppResources.layout.multiple_choose_item, root, attachToRoot, component);
  }

  /**
   * Kept for callers that pass their own binding component; it always inflates with no parent.
   */
  @Deprecated
  @NonNull
  public static MultipleChooseItemBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (MultipleChooseItemBinding)inflateInternal(inflater, AppResources.layout.multiple_choose_item, null, false, component);
  }
}
