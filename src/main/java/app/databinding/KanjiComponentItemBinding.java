/*
 * Holds the six views of the kanji component item layout: three containers and three text views
 * named kpPinyin2, kpTxt and wordTrans. Callers obtain an instance through the static inflate
 * overloads, which build the views from AppResources.layout.layout_kanji_component_item, or
 * through bind, which wraps a view already built from it. Each overload lacking a component
 * argument passes DataBindingUtil.getDefaultComponent() on to its deprecated counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MotherLocaleTextView;

public abstract class KanjiComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView kpPinyin2;

  /**
   * Typed as MotherLocaleTextView rather than plain TextView, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final MotherLocaleTextView kpTxt;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout upperLayout;

  @NonNull
  public final TextView wordTrans;

  /**
   * The six views are taken positionally in field declaration order and assigned unchanged after
   * the base constructor runs.
   */
  public KanjiComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, TextView kpPinyin2, MotherLocaleTextView kpTxt,
      FrameLayout mainContainer, FrameLayout upperLayout, TextView wordTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.kpPinyin2 = kpPinyin2;
    this.kpTxt = kpTxt;
    this.mainContainer = mainContainer;
    this.upperLayout = upperLayout;
    this.wordTrans = wordTrans;
  }

  @NonNull
  public static KanjiComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanjiComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as a child; with false, a non-null
    // root only lends its layout parameters.
    return ViewDataBinding.<KanjiComponentItemBinding>inflateInternal(inflater, AppResources.layout.layout_kanji_component_item, root, attachToRoot, component);
  }

  @NonNull
  public static KanjiComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanjiComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KanjiComponentItemBinding>inflateInternal(inflater, AppResources.layout.layout_kanji_component_item, null, false, component);
  }

  public static KanjiComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanjiComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KanjiComponentItemBinding)bind(component, view, AppResources.layout.layout_kanji_component_item);
  }
}
