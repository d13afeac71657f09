/*
 * Holds the three bound views of layout_letter_writing_grid: a plain View named bg, an
 * RCRelativeLayout named border and a YSTextview named content. Callers obtain it by inflating
 * that layout or by binding a root that already exists. Each path runs through ViewDataBinding
 * before reaching the constructor, which fills the final fields once.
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
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class LetterWritingGridBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can use View methods on it but need a cast for any subclass
   * API.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RCRelativeLayout border;

  @NonNull
  public final YSTextview content;

  public LetterWritingGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, RCRelativeLayout border, YSTextview content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.border = border;
    this.content = content;
  }

  @NonNull
  public static LetterWritingGridBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterWritingGridBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateViewIntoWithComponent with a null root and attachToRoot false.
    return ViewDataBinding.<LetterWritingGridBinding>inflateInternal(inflater, AppResources.layout.layout_letter_writing_grid, null, false, component);
  }

  @NonNull
  public static LetterWritingGridBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterWritingGridBinding inflateViewIntoWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LetterWritingGridBinding>inflateInternal(inflater, AppResources.layout.layout_letter_writing_grid, root, attachToRoot, component);
  }

  public static LetterWritingGridBinding bindView(@NonNull View view) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns at call time, which is null if
    // no default has been set.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterWritingGridBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LetterWritingGridBinding)bind(component, view, AppResources.layout.layout_letter_writing_grid);
  }
}
