/*
 * Holds typed references to the five views of the kana writing card and creates them by inflating
 * the card layout or by attaching to an already inflated view. Every factory ends in the data
 * binding runtime with the same layout id. The overloads without a component argument fill it in
 * with the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LetterWritingBar;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_kana_writing_card: the clickable card with its mode icon, title, percentage
 * and progress bar.
 */
public abstract class KanaWritingCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView clickArea;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final YSTextview percentText;

  @NonNull
  public final LetterWritingBar progressBar;

  @NonNull
  public final YSTextview titleText;

  /**
   * Arguments come in a different order from the field declarations: icon, click area, bar,
   * percent, then title. A caller must pass the views in exactly this order. Each reference stays
   * fixed for the life of the binding.
   */
  public KanaWritingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView modeIcon,
      CardView clickArea,
      LetterWritingBar progressBar,
      YSTextview percentText,
      YSTextview titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeIcon = modeIcon;
    this.clickArea = clickArea;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.titleText = titleText;
  }

  @NonNull
  public static KanaWritingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaWritingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public overloads that take a parent end here, and the parent and attach flag are handed
    // straight to the inflation.
    return ViewDataBinding.<KanaWritingCardBinding>inflateInternal(inflater, AppResources.layout.layout_kana_writing_card, root, attachToRoot, component);
  }

  @NonNull
  public static KanaWritingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaWritingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the card comes back detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<KanaWritingCardBinding>inflateInternal(inflater, AppResources.layout.layout_kana_writing_card, null, false, component);
  }

  public static KanaWritingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaWritingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a card view that is already inflated and narrows it to this
    // type. The view must come from the card layout for the cast to hold.
    return (KanaWritingCardBinding)bind(component, view, AppResources.layout.layout_kana_writing_card);
  }
}
