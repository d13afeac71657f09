/*
 * Holds the three YSTextview references of highlight_word_layout and declares no bound variables,
 * so callers work with the views directly. Every static inflate and bind overload ends in the data
 * binding library with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class HighlightWordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview pronText;

  @NonNull
  public final YSTextview romajiText;

  @NonNull
  public final YSTextview textView;

  public HighlightWordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview pron, YSTextview romaji, YSTextview text) {
    // The text views are assigned once here; the pron, romaji and text parameters map to pronText,
    // romajiText and textView.
    super(_bindingComponent, _root, _localFieldCount);
    this.pronText = pron;
    this.romajiText = romaji;
    this.textView = text;
  }

  @NonNull
  public static HighlightWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and its XML layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the returned binding still
    // refers to the inflated views.
    return ViewDataBinding.<HighlightWordLayoutBinding>inflateInternal(inflater, AppResources.layout.highlight_word_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighlightWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HighlightWordLayoutBinding>inflateInternal(inflater, AppResources.layout.highlight_word_layout, null, false, component);
  }

  public static HighlightWordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightWordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's ViewDataBinding result; view must come from highlight_word_layout.
    return (HighlightWordLayoutBinding)bind(component, view, AppResources.layout.highlight_word_layout);
  }
}
