/*
 * Exposes typed references to the eight views of the item_premium_word_list layout, with no
 * bindable variables, and static entry points that inflate that layout or bind to a view already
 * inflated from it. Each overload lacking a component argument retrieves DataBindingUtil's default
 * component and forwards to the component-taking one. Those overloads pass the layout id to
 * ViewDataBinding and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class ItemPremiumWordListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageButton kpEditIcon;

  @NonNull
  public final AudioButton kpSpeakIcon;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final WordLayout wordLayout;

  @NonNull
  public final YSTextview wordTrans;

  /**
   * The argument kpSpeakeIcon is stored in kpSpeakIcon; every other argument keeps its name, and a
   * subclass must supply the views in this order.
   */
  public ItemPremiumWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, LinearLayout iconLayout, ImageButton kpEditIcon,
      AudioButton kpSpeakeIcon, MasteryLabel masteryLabel, TextView title, WordLayout wordLayout,
      YSTextview wordTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.iconLayout = iconLayout;
    this.kpEditIcon = kpEditIcon;
    this.kpSpeakIcon = kpSpeakeIcon;
    this.masteryLabel = masteryLabel;
    this.title = title;
    this.wordLayout = wordLayout;
    this.wordTrans = wordTrans;
  }

  /**
   * The cast in the overload below assumes the view was inflated from item_premium_word_list.
   */
  public static ItemPremiumWordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPremiumWordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPremiumWordListBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_premium_word_list);
  }

  @NonNull
  public static ItemPremiumWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPremiumWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPremiumWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return (ItemPremiumWordListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_premium_word_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPremiumWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root, so the row view has no layout parameters until a container such
    // as a list adds it.
    return (ItemPremiumWordListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_premium_word_list, null, false, component);
  }
}
