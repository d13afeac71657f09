/*
 * Holds the nine views of layout_ko_fc_view, plus two bindable values: a ResourceFile and a
 * LifeCycleObserverableAudioPlayer. A concrete subclass supplies the setters for both values, and
 * the getters return the stored fields unchanged. Every inflate overload ends in inflateInternal
 * with that one layout id, and bind wraps a view already inflated from it. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoFcViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final YSTextview privaDor;

  @NonNull
  public final RCRelativeLayout leftPanel;

  @NonNull
  public final PowerFlowLayout leftContentLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final YSTextview romaji;

  /**
   * Stays null until setRes or a direct write assigns it, and getRes returns it unchanged.
   */
  @Bindable
  public ResourceFile mRes;

  /**
   * Public and mutable like mRes, so getPlayer reports whatever was last stored here.
   */
  @Bindable
  public LifeCycleObserverableAudioPlayer mPlayer;

  /**
   * Arguments are stored by position: divider1 goes to secondDivider, fistLine to firstLine,
   * privador to privaDor, and left to leftPanel. The two View arguments and the two YSTextview
   * arguments share types, so a call that swaps either pair still compiles but wires the wrong
   * views.
   */
  public KoFcViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View divider, View divider1, LinearLayout fistLine,
      YSTextview privador, RCRelativeLayout left, PowerFlowLayout leftContentLayout,
      ConstraintLayout mainContainer, YSTextview romaji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.secondDivider = divider1;
    this.firstLine = fistLine;
    this.privaDor = privador;
    this.leftPanel = left;
    this.leftContentLayout = leftContentLayout;
    this.mainContainer = mainContainer;
    this.romaji = romaji;
  }

  public abstract void setRes(@Nullable ResourceFile res);

  @Nullable
  public ResourceFile getRes() {
    return mRes;
  }

  public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

  @Nullable
  public LifeCycleObserverableAudioPlayer getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static KoFcViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KoFcViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoFcViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout params and, when attachToRoot is true,
    // also becomes the parent of the inflated view.
    return ViewDataBinding.<KoFcViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_fc_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KoFcViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent
    // until something adds it to one.
    return ViewDataBinding.<KoFcViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_fc_view, null, false, component);
  }

  public static KoFcViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoFcViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for layout_ko_fc_view, so the cast holds only when
    // the view was inflated from that layout.
    return (KoFcViewBinding)bind(component, view, AppResources.layout.layout_ko_fc_view);
  }
}
