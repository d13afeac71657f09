/*
 * Abstract binding for activity_fifty_tone_write_self_exam that holds eight non-null views: a
 * header, two KanaWritingCards, a selector with an arrow and an expand icon, a hint and a
 * question-count text. A subclass passes the views through the constructor, which stores each one
 * once. The static inflate and bind overloads all end in inflateInternal or bind with that layout
 * id, supplying DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.KanaWritingCard;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for activity_fifty_tone_write_self_exam: the two writing cards, the question-count
 * selector and its hint.
 */
public abstract class FiftyToneWriteModel extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Declared second among the fields but passed last to the constructor.
   */
  @NonNull
  public final YSTextview examNumText;

  @NonNull
  public final RCRelativeLayout expandIcon;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSTextview hint;

  @NonNull
  public final KanaWritingCard hiraButton;

  @NonNull
  public final KanaWritingCard kataButton;

  @NonNull
  public final LinearLayout selectBtn;

  /**
   * Parameter order differs from field order: examNumText comes last, after selectBtn. A subclass
   * must pass the views in this order. The two YSTextviews and the two KanaWritingCards would
   * compile even if swapped.
   */
  public FiftyToneWriteModel(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon,
      RCRelativeLayout expandIcon,
      HeaderBar header,
      YSTextview hint,
      KanaWritingCard hiraButton,
      KanaWritingCard kataButton,
      LinearLayout selectBtn,
      YSTextview examNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.expandIcon = expandIcon;
    this.header = header;
    this.hint = hint;
    this.hiraButton = hiraButton;
    this.kataButton = kataButton;
    this.selectBtn = selectBtn;
    this.examNumText = examNumText;
  }

  @NonNull
  public static FiftyToneWriteModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiftyToneWriteModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FiftyToneWriteModel>inflateInternal(inflater, AppResources.layout.activity_fifty_tone_write_self_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FiftyToneWriteModel inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiftyToneWriteModel inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<FiftyToneWriteModel>inflateInternal(inflater, AppResources.layout.activity_fifty_tone_write_self_exam, null, false, component);
  }

  public static FiftyToneWriteModel bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiftyToneWriteModel bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_fifty_tone_write_self_exam.
    return (FiftyToneWriteModel)bind(component, view, AppResources.layout.activity_fifty_tone_write_self_exam);
  }
}
