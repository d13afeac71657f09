/*
 * Exposes the five views of the display_character_view layout: a CharacterGrid, a CharacterView
 * and three ImageViews. The fields are set once through the constructor and never change. The
 * static factories either inflate the layout, detached or into a parent, or bind a view inflated
 * earlier, all through ViewDataBinding keyed by AppResources.layout.display_character_view. No
 * bindable variables are declared, so nothing here is rebound when data changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;

public abstract class DisplayCharacterViewBinding extends ViewDataBinding {

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final CharacterView strokeChar;

  @NonNull
  public final ImageView strokeClickHandler;

  @NonNull
  public final ImageView strokeMask;

  @NonNull
  public final ImageView strokePlayBtn;

  /**
   * The three ImageView arguments share a type, so swapping any two still compiles but binds the
   * wrong view; keep the order strokeClickHandler, strokeMask, strokePlayBtn.
   */
  public DisplayCharacterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CharacterGrid grid, CharacterView strokeChar, ImageView strokeClickHandler,
      ImageView strokeMask, ImageView strokePlayBtn) {
    // The superclass must receive the root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.strokeChar = strokeChar;
    this.strokeClickHandler = strokeClickHandler;
    this.strokeMask = strokeMask;
    this.strokePlayBtn = strokePlayBtn;
  }

  @NonNull
  public static DisplayCharacterViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root comes back detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisplayCharacterViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DisplayCharacterViewBinding bindView(@NonNull View view) {
    // The view must have been inflated from display_character_view, because the binding is matched
    // against that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayCharacterViewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DisplayCharacterViewBinding)ViewDataBinding.<DisplayCharacterViewBinding>inflateInternal(inflater, AppResources.layout.display_character_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DisplayCharacterViewBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DisplayCharacterViewBinding)ViewDataBinding.<DisplayCharacterViewBinding>inflateInternal(inflater, AppResources.layout.display_character_view, root, attachToRoot, component);
  }

  @Deprecated
  public static DisplayCharacterViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DisplayCharacterViewBinding)ViewDataBinding.<DisplayCharacterViewBinding>bind(component, view, AppResources.layout.display_character_view);
  }
}
