/*
 * Exposes the single NoSlideViewPager of the multiple-character writing layout and provides static
 * factories that bind an existing view or inflate that layout. The default-component factories
 * forward to the component-taking variants, which call ViewDataBinding's bind or inflateInternal
 * with AppResources.layout.mutiple_char_writing_view and cast the result.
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
import com.dorsara.cn.widget.NoSlideViewPager;

/**
 * Abstract: a concrete subclass supplies the pager and any binding behavior.
 */
public abstract class MultipleCharWritingBinding extends ViewDataBinding {
  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * _localFieldCount is handed unchanged to the base class as the number of observable fields the
   * subclass watches.
   */
  public MultipleCharWritingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoSlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public static MultipleCharWritingBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleCharWritingBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a different binding class.
    return (MultipleCharWritingBinding)bind(component, view, AppResources.layout.mutiple_char_writing_view);
  }

  @NonNull
  public static MultipleCharWritingBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipleCharWritingBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return fromInflaterWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleCharWritingBinding fromInflaterWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MultipleCharWritingBinding)inflateInternal(inflater, AppResources.layout.mutiple_char_writing_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultipleCharWritingBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, which the caller must attach.
    return (MultipleCharWritingBinding)inflateInternal(inflater, AppResources.layout.mutiple_char_writing_view, null, false, component);
  }
}
