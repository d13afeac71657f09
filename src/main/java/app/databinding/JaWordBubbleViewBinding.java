/*
 * Binds the layout_ja_word_bubble_view layout and gives typed handles to nine views: text views
 * named hiragana, meaning, originText, originMeaning and originExplain, a divider, two linear
 * layouts, and a flow layout named wordType. The fields are final and set in the constructor in
 * the same order as its parameters, so anyone building the binding by hand must pass the views in
 * that order. No bindable variable exists, so all content goes in through the views. Static
 * inflate overloads create the layout and bind overloads wrap an existing view. Each overload
 * without a component fetches the default component and forwards to a component-taking overload.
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

public abstract class JaWordBubbleViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final YSTextview hiragana;

  @NonNull
  public final YSTextview meaning;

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
  public final PowerFlowLayout wordType;

  public JaWordBubbleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, YSTextview hiragana, YSTextview meaning, YSTextview originExplain,
      LinearLayout originLayout, YSTextview originMeaning, YSTextview originText,
      LinearLayout outerContainer, PowerFlowLayout wordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hiragana = hiragana;
    this.meaning = meaning;
    this.originExplain = originExplain;
    this.originLayout = originLayout;
    this.originMeaning = originMeaning;
    this.originText = originText;
    this.outerContainer = outerContainer;
    this.wordType = wordType;
  }

  @NonNull
  public static JaWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JaWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JaWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, attachToRoot and the layout id go straight to inflateInternal, so the three-argument
    // inflate overload ends up here.
    return ViewDataBinding.<JaWordBubbleViewBinding>inflateInternal(inflater, AppResources.layout.layout_ja_word_bubble_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JaWordBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null and false, so the returned tree is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<JaWordBubbleViewBinding>inflateInternal(inflater, AppResources.layout.layout_ja_word_bubble_view, null, false, component);
  }

  public static JaWordBubbleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JaWordBubbleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base bind with the same layout id used for inflation and narrows the result to
    // this type.
    return (JaWordBubbleViewBinding)bind(component, view, AppResources.layout.layout_ja_word_bubble_view);
  }
}
