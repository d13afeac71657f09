/*
 * Typed handle for the iten_hor_card layout, whose only referenced view is an HSKReadingHorCard
 * and which has no bindable variables. The static inflate overloads build the view tree from that
 * layout id, and bind wraps a view that already exists. The shorter inflate and bind forms pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKReadingHorCard;

public abstract class ItemHorCardBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so this reference stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final HSKReadingHorCard card;

  public ItemHorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSKReadingHorCard card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  @NonNull
  public static ItemHorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the same layout id, so the binding from either one exposes the same
    // card field.
    return ViewDataBinding.<ItemHorCardBinding>inflateInternal(inflater, AppResources.layout.iten_hor_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorCardBinding>inflateInternal(inflater, AppResources.layout.iten_hor_card, null, false, component);
  }

  public static ItemHorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id, so the view must come from iten_hor_card
    // for this cast to succeed.
    return (ItemHorCardBinding)bind(component, view, AppResources.layout.iten_hor_card);
  }
}
