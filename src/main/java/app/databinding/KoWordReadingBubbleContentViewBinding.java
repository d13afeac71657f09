/*
 * Holds typed references to the views of the ko_word_reading_bubble_content_view layout, with no
 * bindable variables, and provides static factories that inflate that layout or attach to a view
 * already inflated from it. Inflate overloads meet in ViewDataBinding.inflateInternal and bind
 * overloads in the inherited bind, both with the same layout id.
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

import com.dorsara.cn.ui.story.WordCollectButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoWordReadingBubbleContentViewBinding extends ViewDataBinding {
  @NonNull
  public final WordCollectButton collectBtn;

  @NonNull
  public final YSTextview meaningView;

  @NonNull
  public final RCRelativeLayout newWordLabel;

  @NonNull
  public final YSTextview originExplain;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final YSTextview originMeaning;

  @NonNull
  public final YSTextview originText;

  @NonNull
  public final LinearLayout outerContainer;

  @NonNull
  public final WordLayout wordLayout;

  @NonNull
  public final PowerFlowLayout wordTypeLayout;

  /**
   * Several parameter names differ from the fields they fill (meaning, originMeaing,
   * outterContainer, wordType), so the mapping is purely by position; swapping two YSTextview
   * arguments such as meaning and originText would still compile and bind the wrong view.
   */
  public KoWordReadingBubbleContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WordCollectButton collectBtn, YSTextview meaning,
      RCRelativeLayout newWordLabel, YSTextview originExplain, LinearLayout originLayout,
      YSTextview originMeaing, YSTextview originText, LinearLayout outterContainer,
      WordLayout wordLayout, PowerFlowLayout wordType) {
    // Runs before the assignments, as Java requires; the superclass keeps the component and root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBtn = collectBtn;
    this.meaningView = meaning;
    this.newWordLabel = newWordLabel;
    this.originExplain = originExplain;
    this.originLayout = originLayout;
    this.originMeaning = originMeaing;
    this.originText = originText;
    this.outerContainer = outterContainer;
    this.wordLayout = wordLayout;
    this.wordTypeLayout = wordType;
  }

  @NonNull
  public static KoWordReadingBubbleContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoWordReadingBubbleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with this layout id; the component may be null.
   */
  @Deprecated
  @NonNull
  public static KoWordReadingBubbleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoWordReadingBubbleContentViewBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.ko_word_reading_bubble_content_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KoWordReadingBubbleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoWordReadingBubbleContentViewBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.ko_word_reading_bubble_content_view, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout; the default component is passed through.
   */
  public static KoWordReadingBubbleContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result for this layout id to this type.
   */
  @Deprecated
  public static KoWordReadingBubbleContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KoWordReadingBubbleContentViewBinding)bind(component, view, com.dorsara.cn.AppResources.layout.ko_word_reading_bubble_content_view);
  }
}
