/*
 * Holds typed references to the views of the word item layout and offers static entry points that
 * either inflate that layout or wrap an already inflated view. Each inflate overload ends in
 * inflateInternal with layout_kp_word_item, and each bind overload ends in the base bind call with
 * the same id. The concrete subclass picked there fills the eight final fields through the
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KpWordItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageButton collectButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final WordLayout wordLayout;

  @NonNull
  public final YSTextview wordTrans;

  /**
   * Each view is stored exactly as the subclass passes it, and _localFieldCount goes on to the
   * base class as the number of observed fields.
   */
  public KpWordItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collectButton, ConstraintLayout contentContainer, ImageButton deleteButton,
      LinearLayout iconLayout, RelativeLayout mainContainer, MasteryLabel masteryLabel,
      WordLayout wordLayout, YSTextview wordTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectButton = collectButton;
    this.contentContainer = contentContainer;
    this.deleteButton = deleteButton;
    this.iconLayout = iconLayout;
    this.mainContainer = mainContainer;
    this.masteryLabel = masteryLabel;
    this.wordLayout = wordLayout;
    this.wordTrans = wordTrans;
  }

  @NonNull
  public static KpWordItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as the four-argument form with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpWordItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpWordItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater adds the new view to root only when attachToRoot is true; a non-null root also
    // supplies layout parameters.
    return ViewDataBinding.<KpWordItemBinding2>inflateInternal(inflater, AppResources.layout.layout_kp_word_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KpWordItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KpWordItemBinding2>inflateInternal(inflater, AppResources.layout.layout_kp_word_item, null, false, component);
  }

  public static KpWordItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpWordItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of the given view under layout_kp_word_item and narrows
    // the result to this type.
    return (KpWordItemBinding2)bind(component, view, AppResources.layout.layout_kp_word_item);
  }
}
