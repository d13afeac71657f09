/*
 * Abstract binding for the style words layout that holds its card container, its background frame
 * and its flow layout of words. The static factories reduce to two library calls: inflateInternal
 * for inflating the layout resource, and bind for wrapping an already inflated view; the shorter
 * overloads only add the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class LayoutStyleWordsBinding extends ViewDataBinding {
  @NonNull
  public final CardView bgContainer;

  @NonNull
  public final FrameLayout speacialBg;

  @NonNull
  public final PowerFlowLayout wordLayout;

  public LayoutStyleWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgContainer, FrameLayout specialBg, PowerFlowLayout wordLayout) {
    // The views are stored after the parent constructor and are final, so each field keeps the
    // view passed at creation.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.speacialBg = specialBg;
    this.wordLayout = wordLayout;
  }

  @NonNull
  public static LayoutStyleWordsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStyleWordsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStyleWordsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component1) {
    // The cast fails with ClassCastException if the library returns a binding of a different class
    // than this one.
    return ((LayoutStyleWordsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_style_words, root, attachToRoot, component1));
  }

  @Deprecated
  @NonNull
  public static LayoutStyleWordsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component1) {
    return ((LayoutStyleWordsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_style_words, null, false, component1));
  }

  public static LayoutStyleWordsBinding bindLayout(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStyleWordsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component1) {
    // Wraps a view already inflated from layout_style_words rather than inflating a new one.
    return (LayoutStyleWordsBinding)bind(component1, view, AppResources.layout.layout_style_words);
  }
}
