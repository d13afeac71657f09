/*
 * Holds the two views of the sentence option layout, a CardView named option and a PowerFlowLayout
 * named sentenceLayout, and creates bindings for that layout. Inflating overloads pass
 * layout_sentence_option to the library's inflateInternal, while the bind overloads attach to a
 * view already inflated from it; overloads without a component argument fall back to
 * DataBindingUtil's default component.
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
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class SentenceOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView option;

  @NonNull
  public final PowerFlowLayout sentenceLayout;

  public SentenceOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView option, PowerFlowLayout sentenceLayout) {
    // The superclass keeps the root and the local field count; both views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.option = option;
    this.sentenceLayout = sentenceLayout;
  }

  @NonNull
  public static SentenceOptionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentenceOptionBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SentenceOptionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only lends layout params.
    return ViewDataBinding.<SentenceOptionBinding>inflateInternal(inflater, AppResources.layout.layout_sentence_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SentenceOptionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<SentenceOptionBinding>inflateInternal(inflater, AppResources.layout.layout_sentence_option, null, false, component);
  }

  public static SentenceOptionBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SentenceOptionBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // bind builds the binding over the given tree; the cast expects a view from
    // layout_sentence_option.
    return (SentenceOptionBinding)bind(component, view, AppResources.layout.layout_sentence_option);
  }
}
