/*
 * Holds the two views of the layout_ja_intro_sentence layout, an audio button and a flow layout,
 * and supplies the static inflate and bind entry points that build a binding for it. Every inflate
 * overload ends in inflateInternal with that layout id, while the bind overloads wrap a view that
 * was already inflated.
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
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;

/**
 * Binding for layout_ja_intro_sentence: the sentence's audio button and the flow layout that holds its
 * kana.
 */
public abstract class AudioBaseBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton c;

  @NonNull
  public final PowerFlowLayout e;

  public AudioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton c,
      PowerFlowLayout e) {
    // The field count goes straight to ViewDataBinding; the shown subclass passes 0, so no
    // observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.c = c;
    this.e = e;
  }

  @NonNull
  public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioBaseBinding>inflateInternal(inflater, AppResources.layout.layout_ja_intro_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root stays detached, and attaching it is left to the caller.
    return ViewDataBinding.<AudioBaseBinding>inflateInternal(inflater, AppResources.layout.layout_ja_intro_sentence, null, false, component);
  }

  public static AudioBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_ja_intro_sentence, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (AudioBaseBinding)bind(component, view, AppResources.layout.layout_ja_intro_sentence);
  }
}
