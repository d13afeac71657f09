/*
 * Binds layout_pic_text, made of an image, a card and a text view, to four bindable variables: a
 * WordEntry, a MediaPathConfig, a PlaybackMode and a content string. The setters are abstract, so
 * a subclass decides how each value is stored and applied; the getters only read the m fields
 * back. Instances come from the static inflate and bind overloads. Those overloads fill in
 * DataBindingUtil's default component and pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

import app.model6.PlaybackMode;
import app.data.MediaPathConfig;
import app.model5.WordEntry;

public abstract class PicTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView itemCardview;

  @NonNull
  public final YSTextview text;

  /**
   * Each bindable field stays null until its setter assigns it; the getters return the field
   * unchanged.
   */
  @Bindable
  public WordEntry mPicword;

  @Bindable
  public MediaPathConfig mRepo;

  @Bindable
  public PlaybackMode mSelect;

  @Bindable
  public String mContent;

  public PicTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, CardView itemCardview, YSTextview text) {
    // ViewDataBinding is set up on _root before the three final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemCardview = itemCardview;
    this.text = text;
  }

  /**
   * getPicword returns only mPicword, so an implementation must write the value there for the
   * getter to see it; the same holds for the other three setters.
   */
  public abstract void setPicword(@Nullable WordEntry picword);

  @Nullable
  public WordEntry getPicword() {
    return mPicword;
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

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static PicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root provides layout parameters for the card without
    // becoming its parent.
    return ViewDataBinding.<PicTextBinding>inflateInternal(inflater, AppResources.layout.layout_pic_text, root, attachToRoot, component);
  }

  @NonNull
  public static PicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PicTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root is detached and LayoutInflater drops its layout_
    // attributes.
    return ViewDataBinding.<PicTextBinding>inflateInternal(inflater, AppResources.layout.layout_pic_text, null, false, component);
  }

  public static PicTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PicTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from layout_pic_text, matching the layout id used
    // for inflation.
    return (PicTextBinding)bind(component, view, AppResources.layout.layout_pic_text);
  }
}
