/*
 * Wraps the square character-writing layout, exposing its one CharacterWritingView, and offers
 * static factories that bind an existing view or inflate layout_squre_characher_writing_view. The
 * factories without a component supply DataBindingUtil's default and forward to the
 * component-taking ones, which call the ViewDataBinding base and cast the result.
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
import com.dorsara.cn.ui.belvolia.view.CharacterWritingView;

/**
 * Abstract: a concrete subclass supplies the view and any binding behavior.
 */
public abstract class SquareCharacterWritingBinding extends ViewDataBinding {
  @NonNull
  public final CharacterWritingView characterView;

  /**
   * _localFieldCount goes unchanged to the base as the count of observable fields the subclass
   * watches.
   */
  public SquareCharacterWritingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CharacterWritingView characterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterView = characterView;
  }

  public static SquareCharacterWritingBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareCharacterWritingBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ClassCastException results if the view is bound to a different binding class.
    return (SquareCharacterWritingBinding)bind(component, view, AppResources.layout.layout_squre_characher_writing_view);
  }

  @NonNull
  public static SquareCharacterWritingBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SquareCharacterWritingBinding fromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquareCharacterWritingBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SquareCharacterWritingBinding)inflateInternal(inflater, AppResources.layout.layout_squre_characher_writing_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SquareCharacterWritingBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root is given, so the returned view is detached.
    return (SquareCharacterWritingBinding)inflateInternal(inflater, AppResources.layout.layout_squre_characher_writing_view, null, false, component);
  }
}
