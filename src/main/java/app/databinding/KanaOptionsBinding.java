/*
 * Binds layout_kana_fix_height_options and exposes one YSTextview and four bindable variables: an
 * option string, an audio player, a ResourceFile and a PlaybackMode. The setters are abstract, so
 * storing a value and refreshing the views is left to a concrete subclass. The getters here only
 * read the public fields back. The static factories inflate or bind that single layout and fall
 * back to the default binding component when none is given.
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

import com.dorsara.cn.R;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;
import com.dorsara.cn.widget.YSTextview;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;

public abstract class KanaOptionsBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview text;

  /**
   * Each variable is null until its setter runs. Assigning the public field directly skips the
   * setter, so the bound views are not told to refresh. The two the view binds are named apart from
   * their properties, so Kotlin's `binding.select = …` calls the setter.
   */
  @Bindable
  public String mOption;

  /**
   * Unlike mOption and mSelect, this field has the same name as its property.
   */
  @Bindable
  public LifeCycleObserverableAudioPlayer player;

  @Bindable
  public ResourceFile res;

  @Bindable
  public PlaybackMode mSelect;

  public KanaOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview text) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the text view is a constructor argument; the four variables start as null and are not
    // set here.
    this.text = text;
  }

  /**
   * The body comes from a concrete subclass; the annotation allows null.
   */
  public abstract void setOption(@Nullable String option);

  @Nullable
  public String getOption() {
    // Returns the field as it currently stands. It therefore reflects a direct field write as well
    // as a setter call, and is null before either happens.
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
    // The select property is backed by mSelect, so a read or write of a field named select would
    // not reach this value.
    return mSelect;
  }

  @NonNull
  public static KanaOptionsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KanaOptionsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KanaOptionsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag return a detached root without parent-derived layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_kana_fix_height_options, null, false, component);
  }

  @NonNull
  @Deprecated
  public static KanaOptionsBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_kana_fix_height_options, root, attachToRoot, component);
  }

  public static KanaOptionsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KanaOptionsBinding bindViewWithComponent(@NonNull View view,
                                                         @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this type for layout_kana_fix_height_options.
    return (KanaOptionsBinding)ViewDataBinding.bind(component, view, R.layout.layout_kana_fix_height_options);
  }
}
