/*
 * Holds the five views of layout_tt_example_sentence, three of them YSTextview text fields, for
 * direct access after inflation. The factories inflate that layout or bind an existing view
 * through ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class TtExampleSentenceBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final YSTextview pron;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final YSTextview translation;

  /**
   * Subclasses pass the views by position, so bar, errorIcon, pron, text and the translation view
   * must be given in this order.
   */
  public TtExampleSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, ImageView errorIcon, YSTextview pron, YSTextview text, YSTextview trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.errorIcon = errorIcon;
    this.pron = pron;
    this.text = text;
    this.translation = trans;
  }

  @NonNull
  public static TtExampleSentenceBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtExampleSentenceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only measured against it
    // for layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtExampleSentenceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_tt_example_sentence against root and builds its binding, and
    // the cast assumes that binding extends this class.
    return (TtExampleSentenceBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_tt_example_sentence, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TtExampleSentenceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TtExampleSentenceBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_tt_example_sentence, null, false, component);
  }

  public static TtExampleSentenceBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtExampleSentenceBinding bindView(@NonNull View view, @Nullable Object component) {
    return (TtExampleSentenceBinding)bind(component, view, AppResources.layout.layout_tt_example_sentence);
  }
}
