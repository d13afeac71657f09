/*
 * Binds the layout_character_view_item layout to three typed view fields: a CharacterView, a
 * CharacterGrid and a TextView. It has no bindable variables. A concrete subclass supplies the
 * views through the constructor. The static inflate and bind overloads are the entry points, and
 * each routes to ViewDataBinding with that single layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;

public abstract class CharacterViewItemBinding extends ViewDataBinding {
  @NonNull
  public final CharacterView charView;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final TextView info;

  /**
   * The three views go into final fields, so a binding stays tied to one inflated view tree for
   * its whole life.
   */
  public CharacterViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CharacterView charView, CharacterGrid grid, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charView = charView;
    this.grid = grid;
    this.info = info;
  }

  @NonNull
  public static CharacterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CharacterViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CharacterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates layout_character_view_item and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<CharacterViewItemBinding>inflateInternal(inflater,  AppResources.layout.layout_character_view_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CharacterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CharacterViewItemBinding>inflateInternal(inflater,  AppResources.layout.layout_character_view_item, root, attachToRoot, component);
  }

  public static CharacterViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The view must come
    // from layout_character_view_item for the cast to succeed.
    return (CharacterViewItemBinding)bind(component, view,  AppResources.layout.layout_character_view_item);
  }
}
