/*
 * Provides typed references to the eighteen views of the word bubble layout, grouped by name into
 * abbreviation, irregular and origin sections plus meaning, pronunciation, word type, two dividers
 * and an outer container. Inflate overloads build the view tree from
 * AppResources.layout.layout_ko_word_bubble_view and bind overloads wrap an existing one; both
 * hand the layout id and a binding component to ViewDataBinding, defaulting the component through
 * DataBindingUtil.getDefaultComponent(). The constructor sets every field once, so the references
 * stay fixed for the life of the binding.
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
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoWordBubbleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout abbrLayout;

  @NonNull
  public final YSTextview abbrMeaing;

  @NonNull
  public final YSTextview abbrSubtitleTitle;

  @NonNull
  public final YSTextview abbrTitle;

  /**
   * divider1 and divider2 are typed as plain View, so only generic View methods apply to them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout irregLayout;

  @NonNull
  public final YSTextview irregMeaing;

  @NonNull
  public final YSTextview irregSubtitleTitle;

  @NonNull
  public final YSTextview irregTitle;

  @NonNull
  public final YSTextview meaning;

  @NonNull
  public final YSTextview originExplain;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final YSTextview originMeaing;

  @NonNull
  public final YSTextview originText;

  @NonNull
  public final LinearLayout outerContainer;

  @NonNull
  public final YSTextview pronunciation;

  /**
   * wordType is a PowerFlowLayout, a container type rather than a text view like most of its
   * neighbours.
   */
  @NonNull
  public final PowerFlowLayout wordType;

  /**
   * The eighteen view parameters follow field declaration order, but two carry different names:
   * outterContainer fills outerContainer and pron fills pronunciation.
   */
  public KoWordBubbleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout abbrLayout, YSTextview abbrMeaing, YSTextview abbrSubtitleTitle,
      YSTextview abbrTitle, View divider1, View divider2, LinearLayout irregLayout,
      YSTextview irregMeaing, YSTextview irregSubtitleTitle, YSTextview irregTitle,
      YSTextview meaning, YSTextview originExplain, LinearLayout originLayout,
      YSTextview originMeaing, YSTextview originText, LinearLayout outterContainer,
      YSTextview pron, PowerFlowLayout wordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbrLayout = abbrLayout;
    this.abbrMeaing = abbrMeaing;
    this.abbrSubtitleTitle = abbrSubtitleTitle;
    this.abbrTitle = abbrTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.irregLayout = irregLayout;
    this.irregMeaing = irregMeaing;
    this.irregSubtitleTitle = irregSubtitleTitle;
    this.irregTitle = irregTitle;
    this.meaning = meaning;
    this.originExplain = originExplain;
    this.originLayout = originLayout;
    this.originMeaing = originMeaing;
    this.originText = originText;
    this.outerContainer = outterContainer;
    this.pronunciation = pron;
    this.wordType = wordType;
  }

  @NonNull
  public static KoWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoWordBubbleViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_word_bubble_view, root, attachToRoot, component);
  }

  @NonNull
  public static KoWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and the root element's
    // layout parameters from the file are not applied.
    return ViewDataBinding.<KoWordBubbleViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_word_bubble_view, null, false, component);
  }

  public static KoWordBubbleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoWordBubbleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base class's static bind to this type.
    return (KoWordBubbleViewBinding)bind(component, view, AppResources.layout.layout_ko_word_bubble_view);
  }
}
