/*
 * Abstract binding for the ja_word_reading_bubble_content_view layout, exposing 10 typed view
 * references and no bindable variables. A concrete subclass passes the views positionally to the
 * constructor. The static factories either inflate the layout resource or wrap a view that already
 * exists. Each short overload adds DataBindingUtil's default component and forwards to the
 * deprecated overload that takes the component explicitly.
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
import com.dorsara.cn.ui.story.WordCollectButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class JaWordReadingBubbleContentViewBinding extends ViewDataBinding {
  @NonNull
  public final WordCollectButton collectButton;

  @NonNull
  public final YSTextview meaning;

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
  public final PowerFlowLayout wordType;

  public JaWordReadingBubbleContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WordCollectButton collectBtn, YSTextview meaning,
      RCRelativeLayout newWordLabel, YSTextview originExplain, LinearLayout originLayout,
      YSTextview originMeaing, YSTextview originText, LinearLayout outterContainer,
      WordLayout wordLayout, PowerFlowLayout wordType) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter collectBtn fills the collectButton field; parameter names differ from some
    // field names, but only the order matters to callers.
    this.collectButton = collectBtn;
    this.meaning = meaning;
    this.newWordLabel = newWordLabel;
    this.originExplain = originExplain;
    this.originLayout = originLayout;
    // originMeaing fills originMeaning and outterContainer fills outerContainer; the positions in
    // the parameter list, not the names, decide which view lands where.
    this.originMeaning = originMeaing;
    this.originText = originText;
    this.outerContainer = outterContainer;
    this.wordLayout = wordLayout;
    this.wordType = wordType;
  }

  @NonNull
  public static JaWordReadingBubbleContentViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JaWordReadingBubbleContentViewBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choices.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JaWordReadingBubbleContentViewBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only when the layout's binding class extends this type; otherwise it throws
    // ClassCastException.
    return (JaWordReadingBubbleContentViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.ja_word_reading_bubble_content_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JaWordReadingBubbleContentViewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML root's layout_ attributes are not resolved.
    return (JaWordReadingBubbleContentViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.ja_word_reading_bubble_content_view, null, false, component);
  }

  public static JaWordReadingBubbleContentViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JaWordReadingBubbleContentViewBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated instance of the layout; the layout id selects the binding class.
    return (JaWordReadingBubbleContentViewBinding)bind(component, view, AppResources.layout.ja_word_reading_bubble_content_view);
  }
}
