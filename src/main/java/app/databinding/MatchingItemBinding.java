/*
 * Binds layout_matching_item, which holds a NoRippleAudioButton, a CardView and an
 * AutoSizeWordLayout, along with one bindable MatchingItemView.MatchItemState. The state setter is
 * abstract, so a subclass defines how a state reaches the card and word views. getState only
 * returns the stored field. Inflation and binding go through the static overloads, which all
 * target layout_matching_item and take the default component from DataBindingUtil.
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
import com.dorsara.cn.widget.AutoSizeWordLayout;
import com.dorsara.cn.widget.MatchingItemView;
import com.dorsara.cn.widget.NoRippleAudioButton;

public abstract class MatchingItemBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioplay;

  @NonNull
  public final CardView card;

  @NonNull
  public final AutoSizeWordLayout wordLayout;

  /**
   * This is null until a state is set, and getState returns null in that case. The field is
   * public, so a direct write bypasses setState.
   */
  @Bindable
  public MatchingItemView.MatchItemState mState;

  /**
   * Keeps the audio button, the card and the word layout as final fields. The constructor does no
   * setup beyond the base class.
   */
  public MatchingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioplay, CardView card, AutoSizeWordLayout wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplay = audioplay;
    this.card = card;
    this.wordLayout = wordLayout;
  }

  public abstract void setState(@Nullable MatchingItemView.MatchItemState state);

  @Nullable
  public MatchingItemView.MatchItemState getState() {
    return mState;
  }

  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the item root joins root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchingItemBinding>inflateInternal(inflater,  AppResources.layout.layout_matching_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_matching_item under the optional parent and returns the typed binding.
    return ViewDataBinding.<MatchingItemBinding>inflateInternal(inflater,  AppResources.layout.layout_matching_item, root, attachToRoot, component);
  }

  public static MatchingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from layout_matching_item.
    return (MatchingItemBinding)bind(component, view,  AppResources.layout.layout_matching_item);
  }
}
