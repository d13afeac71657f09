/*
 * Binds layout_squre_word_adapter_item, an audio button, a ConstraintLayout, a card and a text
 * view, to four bindable variables: a ResourceFile, a content string, a MediaPathConfig and a
 * PlaybackMode. Setters are abstract and left to a subclass. Getters just return the matching m
 * field, so reads reflect only what an implementation stored. The static inflate and bind
 * overloads create instances, filling in DataBindingUtil's default component where the caller
 * gives none and passing the layout id to ViewDataBinding.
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
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.YSTextview;

import app.model6.PlaybackMode;
import app.model6.ResourceFile;
import app.data.MediaPathConfig;

public abstract class SqureWordAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton autioplay;

  @NonNull
  public final ConstraintLayout cardMain;

  @NonNull
  public final CardView itemCardview;

  @NonNull
  public final YSTextview text;

  /**
   * Like the other three bindable fields, mRes is null until setRes assigns it, since nothing else
   * in this class writes it.
   */
  @Bindable
  public ResourceFile mRes;

  @Bindable
  public String mContent;

  @Bindable
  public MediaPathConfig mRepo;

  @Bindable
  public PlaybackMode mSelect;

  public SqureWordAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoRippleAudioButton autioplay, ConstraintLayout cardMain,
      CardView itemCardview, YSTextview text) {
    // The base constructor stores _root and reserves _localFieldCount observer slots before the
    // four view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autioplay = autioplay;
    this.cardMain = cardMain;
    this.itemCardview = itemCardview;
    this.text = text;
  }

  /**
   * getRes reads mRes directly, so an implementation must assign the field for the value to be
   * visible through the getter.
   */
  public abstract void setRes(@Nullable ResourceFile res);

  @Nullable
  public ResourceFile getRes() {
    return mRes;
  }

  /**
   * Same contract as setRes: getContent returns only mContent.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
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

  @NonNull
  public static SqureWordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SqureWordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the item out of root while still letting a non-null root supply its
    // layout parameters.
    return ViewDataBinding.<SqureWordAdapterItemBinding>inflateInternal(inflater, AppResources.layout.layout_squre_word_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SqureWordAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SqureWordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // container.
    return ViewDataBinding.<SqureWordAdapterItemBinding>inflateInternal(inflater, AppResources.layout.layout_squre_word_adapter_item, null, false, component);
  }

  public static SqureWordAdapterItemBinding bind(@NonNull View view) {
    // Uses the same default component fallback as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SqureWordAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from layout_squre_word_adapter_item, the layout id handed to
    // the runtime here.
    return (SqureWordAdapterItemBinding)bind(component, view, AppResources.layout.layout_squre_word_adapter_item);
  }
}
