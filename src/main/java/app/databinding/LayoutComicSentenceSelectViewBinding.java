/*
 * Binds the layout_comic_sentence_select_view layout, exposing a LinearLayout called itemLayout
 * and a title text view. There are no bindable variables, so the binding only supplies view
 * references. Inflate overloads build the layout, and bind attaches to one that already exists.
 * Both end in ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutComicSentenceSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final YSTextview title;

  /**
   * Both references are final and kept for the binding's lifetime.
   */
  public LayoutComicSentenceSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLayout, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @NonNull
  public static LayoutComicSentenceSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComicSentenceSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComicSentenceSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<LayoutComicSentenceSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_comic_sentence_select_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutComicSentenceSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached because root is null.
    return ViewDataBinding.<LayoutComicSentenceSelectViewBinding>inflateInternal(inflater, AppResources.layout.layout_comic_sentence_select_view, null, false, component);
  }

  public static LayoutComicSentenceSelectViewBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicSentenceSelectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view belongs to this layout.
    return (LayoutComicSentenceSelectViewBinding)bind(component, view, AppResources.layout.layout_comic_sentence_select_view);
  }
}
