/*
 * Binds the views of layout_ko_letter_cell to final fields. It also holds two bindable properties,
 * a ResourceFile and a LifeCycleObserverableAudioPlayer, which layout expressions can use. The
 * views are fixed in the constructor, while the two properties start unset and change only through
 * the abstract setters or by direct field assignment. Instances come from the inflate overloads or
 * from bind, which pass this layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model6.ResourceFile;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;
import com.dorsara.cn.widget.YSTextview;

public abstract class PrivaDorCellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final YSTextview privaDor;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final YSTextview romaji;

  @Bindable
  public ResourceFile res;

  /**
   * Assigning this public field directly skips setPlayer, so any work the implementing setter does
   * is not run.
   */
  @Bindable
  public LifeCycleObserverableAudioPlayer player;

  public PrivaDorCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout firstLine, YSTextview privaDor,
      ConstraintLayout mainContainer, YSTextview romaji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstLine = firstLine;
    this.privaDor = privaDor;
    this.mainContainer = mainContainer;
    this.romaji = romaji;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and how the views are
   * refreshed.
   */
  public abstract void setRes(@Nullable ResourceFile res);

  @Nullable
  public ResourceFile getRes() {
    // Returns the field as it stands, so it is null before any set.
    return res;
  }

  public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

  @Nullable
  public LifeCycleObserverableAudioPlayer getPlayer() {
    // Gives back whatever was last stored in player, including a value written to the field
    // directly.
    return player;
  }

  @NonNull
  public static PrivaDorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivaDorCellBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is layout_ko_letter_cell; every inflate and bind path in this class uses
    // it.
    return ViewDataBinding.<PrivaDorCellBinding>inflateInternal(inflater, AppResources.layout.layout_ko_letter_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivaDorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivaDorCellBinding>inflateInternal(inflater, AppResources.layout.layout_ko_letter_cell, null, false, component);
  }

  @Deprecated
  public static PrivaDorCellBinding bind(@NonNull View root, @Nullable Object component) {
    // root must come from layout_ko_letter_cell for this cast to match the layout id passed in.
    return (PrivaDorCellBinding)bind(component, root, AppResources.layout.layout_ko_letter_cell);
  }
}
