/*
 * Exposes the views of the item_char_word_list layout as final typed fields and supplies static
 * factories that inflate that layout or wrap an already inflated view. Factories without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts call ViewDataBinding with the layout id and cast the returned binding to this
 * type. All view fields are filled in the constructor and stay fixed for the life of the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.RCImageView;

/**
 * Declares no bindable variables; its public surface is the view fields and the static factories.
 */
public abstract class ItemCharWordListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton collect;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView hanziTag;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RCImageView mask;

  @NonNull
  public final MasteryLabel masteryLabel;

  @NonNull
  public final TextView pinyin;

  @NonNull
  public final AudioButton speaker;

  @NonNull
  public final MotherLocaleTextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trans;

  @NonNull
  public final CardView wordCard;

  /**
   * Each argument is stored in the field of the same name, so the parameter order must match the
   * caller. The TextView arguments pinyin, title and trans can be swapped without a compile error,
   * as can collect and delete.
   */
  public ItemCharWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout buttonLayout, ImageButton collect, ImageButton delete,
      ImageView hanziTag, LinearLayout infoLayout, LinearLayout mainContainer, RCImageView mask,
      MasteryLabel masteryLabel, TextView pinyin, AudioButton speaker,
      MotherLocaleTextView text, TextView title, TextView trans, CardView wordCard) {
    // Passes the component, root view and local field count up to ViewDataBinding before any field
    // is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.buttonLayout = buttonLayout;
    this.collect = collect;
    this.delete = delete;
    this.hanziTag = hanziTag;
    this.infoLayout = infoLayout;
    this.mainContainer = mainContainer;
    this.mask = mask;
    this.masteryLabel = masteryLabel;
    this.pinyin = pinyin;
    this.speaker = speaker;
    this.text = text;
    this.title = title;
    this.trans = trans;
    this.wordCard = wordCard;
  }

  /**
   * Returns a binding whose root has no parent; the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static ItemCharWordListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCharWordListBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag unchanged, only filling in the default component.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharWordListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, which is the behaviour inflateView exposes.
    return (ItemCharWordListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_char_word_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCharWordListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemCharWordListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_char_word_list, root, attachToRoot, component);
  }

  public static ItemCharWordListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharWordListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view to item_char_word_list; the cast fails with ClassCastException if the
    // binding produced for that layout is not this type.
    return (ItemCharWordListBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_char_word_list);
  }
}
