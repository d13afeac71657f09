/*
 * Abstract binding for a word list item that exposes its card, container and AutoSizeWordLayout
 * views along with five bindable variables. Each variable has a public field, an abstract setter
 * that a subclass must implement, and a getter that reads the field directly. The static bind and
 * inflate methods route to ViewDataBinding.bind or inflateInternal with the item layout id and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AutoSizeWordLayout;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;

import app.model5.WordViewModel;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;
import app.data.MediaPathConfig;

public abstract class WordAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCardview;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AutoSizeWordLayout wordLayout;

  /**
   * These variable fields are public and writable; assigning one directly bypasses its setter, so
   * no change is recorded for the view. The two the view binds are named apart from their properties
   * (as in WordAdapterFixheightItemBinding), so Kotlin's `binding.select = …` calls the setter.
   */
  @Bindable
  public LifeCycleObserverableAudioPlayer player;

  @Bindable
  public MediaPathConfig repo;

  @Bindable
  public ResourceFile res;

  /**
   * Backs the select property; getSelect and setSelect use the name select, not mSelect.
   */
  @Bindable
  public PlaybackMode mSelect;

  /**
   * Backs the wordconfig property through getWordconfig and setWordconfig.
   */
  @Bindable
  public WordViewModel mWordconfig;

  public WordAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCardview, ConstraintLayout mainContainer, AutoSizeWordLayout wordLayout) {
    // The three views are stored as given, and at this point every variable field is still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardview = itemCardview;
    this.mainContainer = mainContainer;
    this.wordLayout = wordLayout;
  }

  public static WordAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_word_adapter_item.
    return (WordAdapterItemBinding)bind(component, view, AppResources.layout.layout_word_adapter_item);
  }

  @NonNull
  public static WordAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item that parent's layout parameters
    // without adding the item to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WordAdapterItemBinding)inflateInternal(inflater, AppResources.layout.layout_word_adapter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WordAdapterItemBinding)inflateInternal(inflater, AppResources.layout.layout_word_adapter_item, null, false, component);
  }

  /**
   * Setters are abstract, so each concrete binding decides how the value is stored and what rebind
   * it requests.
   */
  public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

  @Nullable
  public LifeCycleObserverableAudioPlayer getPlayer() {
    // Returns the field as it stands, including any value written to it directly.
    return this.player;
  }

  public abstract void setRepo(@Nullable MediaPathConfig repo);

  @Nullable
  public MediaPathConfig getRepo() {
    return this.repo;
  }

  public abstract void setRes(@Nullable ResourceFile res);

  @Nullable
  public ResourceFile getRes() {
    return this.res;
  }

  public abstract void setSelect(@Nullable PlaybackMode select);

  @Nullable
  public PlaybackMode getSelect() {
    // Reads mSelect, which stays null until setSelect or a direct write gives it a value.
    return this.mSelect;
  }

  public abstract void setWordconfig(@Nullable WordViewModel wordconfig);

  @Nullable
  public WordViewModel getWordconfig() {
    // Reads mWordconfig, which may be null.
    return this.mWordconfig;
  }
}
