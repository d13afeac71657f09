/*
 * Provides typed access to the kana options layout: one text view plus four bindable values (an
 * option string, an audio player, a resource file and a playback mode) that the layout's
 * expressions read. The four setters are abstract, so a subclass decides how a new value reaches
 * the view; the getters only return the public fields. Every static factory ends in the same
 * layout id, and the overloads differ only in parent, attachment and which binding component is
 * passed on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;
import com.dorsara.cn.widget.YSTextview;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;

public abstract class KanaOptionsBinding2 extends ViewDataBinding {
  /**
   * These fields are public, but writing one directly skips the abstract setter. Change values
   * through setOption and its siblings instead. The two the view binds are named apart from their
   * properties, so Kotlin's `binding.select = …` calls the setter.
   */
  @Bindable
  public String mOption;

  @Bindable
  public LifeCycleObserverableAudioPlayer player;

  @Bindable
  public ResourceFile res;

  @Bindable
  public PlaybackMode mSelect;

  @NonNull
  public final YSTextview text;

  /**
   * _localFieldCount goes straight to ViewDataBinding; text arrives already located in the
   * inflated view tree, so this constructor does no lookup itself.
   */
  public KanaOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setOption(@Nullable String option);

  @Nullable
  public String getOption() {
    return mOption;
  }

  public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

  @Nullable
  public LifeCycleObserverableAudioPlayer getPlayer() {
    return player;
  }

  public abstract void setRes(@Nullable ResourceFile res);

  @Nullable
  public ResourceFile getRes() {
    return res;
  }

  public abstract void setSelect(@Nullable PlaybackMode select);

  @Nullable
  public PlaybackMode getSelect() {
    return mSelect;
  }

  @NonNull
  public static KanaOptionsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so the layout's binding adapters resolve as they
    // do for other layouts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself, and no parent layout params are applied.
    return ViewDataBinding.<KanaOptionsBinding2>inflateInternal(inflater, AppResources.layout.layout_kana_options, null, false, component);
  }

  @NonNull
  public static KanaOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KanaOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<KanaOptionsBinding2>inflateInternal(inflater, AppResources.layout.layout_kana_options, root, attachToRoot, component);
  }

  public static KanaOptionsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaOptionsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated kana options layout; the cast relies on
    // that layout's binding being this type.
    return (KanaOptionsBinding2)bind(component, view, AppResources.layout.layout_kana_options);
  }
}
