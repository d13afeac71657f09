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

import com.dorsara.cn.R;
import com.dorsara.cn.widget.AutoSizeWordLayout;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;

import app.model5.WordViewModel;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;
import app.data.MediaPathConfig;

/**
 * Binding for layout_word_adapter_fixheight_item. Besides three final views, it holds five
 * bindable variables that stay null until set.
 */
public abstract class WordAdapterFixheightItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCardview;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AutoSizeWordLayout wordLayout;

  /**
   * The variable fields are public and mutable. The abstract setters below are the route meant to
   * change them, and assigning a field directly skips whatever a setter does.
   */
  @Bindable
  public LifeCycleObserverableAudioPlayer mPlayer;

  @Bindable
  public MediaPathConfig mRepo;

  @Bindable
  public ResourceFile mRes;

  @Bindable
  public PlaybackMode mSelect;

  @Bindable
  public WordViewModel mWordconfig;

  public WordAdapterFixheightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView itemCardview, ConstraintLayout mainContainer,
      AutoSizeWordLayout wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardview = itemCardview;
    this.mainContainer = mainContainer;
    this.wordLayout = wordLayout;
  }

  public static WordAdapterFixheightItemBinding wrapView(@NonNull View view) {
    return wrapView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @param component  captured DataBindingComponent from a {@link androidx.databinding.BindingAdapter}
   * @deprecated use {@link #wrapView(View)} if you don't have a custom DataBindingComponent or pass
   * a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static WordAdapterFixheightItemBinding wrapView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so pass only
    // views inflated from layout_word_adapter_fixheight_item.
    return (WordAdapterFixheightItemBinding)bind(component, view, R.layout.layout_word_adapter_fixheight_item);
  }

  @NonNull
  public static WordAdapterFixheightItemBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the last overload. The root is
    // not attached anywhere.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordAdapterFixheightItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method receives an instance of DataBindingComponent and should only be used
   * if you use a custom DataBindingComponent. Otherwise, use
   * {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} and pass a DataBindingComponent
   * retrieved from {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} if you don't have a
   * custom DataBindingComponent or pass a DataBindingComponent retrieved from
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static WordAdapterFixheightItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (WordAdapterFixheightItemBinding)inflateInternal(inflater, R.layout.layout_word_adapter_fixheight_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WordAdapterFixheightItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WordAdapterFixheightItemBinding)inflateInternal(inflater, R.layout.layout_word_adapter_fixheight_item, null, false, component);
  }

  /**
   * The concrete subclass implements each setter. Every setter accepts null.
   */
  public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

  /**
   * Only reads the field, and returns null until a player has been set. The other getters behave
   * the same for their variables.
   */
  @Nullable
  public LifeCycleObserverableAudioPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setRepo(@Nullable MediaPathConfig repo);

  @Nullable
  public MediaPathConfig getRepo() {
    return mRepo;
  }

  public abstract void setRes(@Nullable ResourceFile res);

  @Nullable
  public ResourceFile getRes() {
    return mRes;
  }

  public abstract void setSelect(@Nullable PlaybackMode select);

  @Nullable
  public PlaybackMode getSelect() {
    return mSelect;
  }

  public abstract void setWordconfig(@Nullable WordViewModel wordconfig);

  @Nullable
  public WordViewModel getWordconfig() {
    return mWordconfig;
  }
}
