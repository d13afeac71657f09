/*
 * Binds the picture word layout. It exposes an image, a card, a word layout and its container as
 * final view fields, plus six bindable variables for a word entry, an audio player, a media path
 * config, a playback mode, a resource file and a word view model. Each variable has a concrete
 * getter that returns its field and an abstract setter, so a subclass decides how a new value is
 * stored and how the layout responds. The static inflate and bind methods follow the same route as
 * the other bindings: they take the default component, then call a deprecated variant keyed by the
 * pic word layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.MediaPathConfig;
import app.model5.WordEntry;
import app.model5.WordViewModel;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AutoSizeWordLayout;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;

public abstract class PicWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final AutoSizeWordLayout wordLayout;

  @NonNull
  public final FrameLayout wordLayoutContainer;

  /**
   * The bindable variables start null until set, and the getters below read these fields directly.
   */
  @Bindable
  public WordEntry mPicWord;

  @Bindable
  public LifeCycleObserverableAudioPlayer mPlayer;

  @Bindable
  public MediaPathConfig mRepo;

  @Bindable
  public PlaybackMode mSelect;

  @Bindable
  public ResourceFile mRes;

  @Bindable
  public WordViewModel mWordConfig;

  /**
   * The bindable variables are not constructor parameters, so they stay null after construction.
   */
  public PicWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picImage, CardView itemCardView, AutoSizeWordLayout wordLayout,
      FrameLayout wordLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = picImage;
    this.itemCardView = itemCardView;
    this.wordLayout = wordLayout;
    this.wordLayoutContainer = wordLayoutContainer;
  }

  /**
   * Every setter here accepts null, as its annotation allows. What a null value does to the layout
   * is left to the subclass.
   */
  public abstract void setPicword(@Nullable WordEntry picWord);

  @Nullable
  public WordEntry getPicword() {
    // Returns the field as it stands, which is null until something assigns it.
    return mPicWord;
  }

  public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

  @Nullable
  public LifeCycleObserverableAudioPlayer getPlayer() {
    return mPlayer;
  }

  public abstract void setRepo(@Nullable MediaPathConfig repo);

  @Nullable
  public MediaPathConfig getRepo() {
    return mRepo;
  }

  public abstract void setSelect(@Nullable PlaybackMode select);

  @Nullable
  public PlaybackMode getSelect() {
    return mSelect;
  }

  public abstract void setRes(@Nullable ResourceFile res);

  @Nullable
  public ResourceFile getRes() {
    return mRes;
  }

  public abstract void setWordconfig(@Nullable WordViewModel wordConfig);

  @Nullable
  public WordViewModel getWordconfig() {
    return mWordConfig;
  }

  @NonNull
  public static PicWordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicWordBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false sets the layout params without adding the view. With
    // attachToRoot true, the view is added to root as well.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PicWordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicWordBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<PicWordBinding>inflateInternal(inflater, AppResources.layout.layout_pic_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PicWordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must
    // attach the view.
    return ViewDataBinding.<PicWordBinding>inflateInternal(inflater, AppResources.layout.layout_pic_word, null, false, component);
  }

  @Deprecated
  public static PicWordBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects the root of the pic word layout, and the base binding is cast to this type.
    return (PicWordBinding)bind(component, view, AppResources.layout.layout_pic_word);
  }
}
