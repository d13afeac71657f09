/*
 * Gives code typed, non-null access to the views of the dialog_belvolia_setting layout, so callers
 * need no findViewById lookups. A caller gets an instance from one of the static inflate
 * overloads, which build a new view tree from the layout, or from bind, which wraps a tree that
 * already exists. Both routes end in the data binding library and a cast to this type. The
 * overloads that take no component argument only add the default binding component and forward to
 * the deprecated ones. As a result the layout id appears in exactly three places, which must stay
 * in agreement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.BelvoLiaCommonSelectView;

/**
 * Typed references to the eight views of dialog_belvolia_setting. Instances come from inflate or
 * bind.
 */
public abstract class BelvoLiaSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final BelvoLiaCommonSelectView learnSelectView;

  @NonNull
  public final TextView learnTitle;

  @NonNull
  public final BelvoLiaCommonSelectView reviewSelectView;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final LinearLayout settingsMainContainer;

  @NonNull
  public final LinearLayout soundEffectContainer;

  @NonNull
  public final TextView soundEffectDes;

  @NonNull
  public final SwitchMaterial switchSound;

  /**
   * Arguments are positional, and several share a type: the two select views, and the three
   * TextViews. Swapping their order still compiles but wires fields to the wrong views. The
   * constructor only stores what it receives and looks nothing up.
   */
  public BelvoLiaSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BelvoLiaCommonSelectView learnSelectView, TextView learnTitle,
      BelvoLiaCommonSelectView reviewSelectView, TextView reviewTitle,
      LinearLayout settingsMainContainer, LinearLayout soundEffectContainer,
      TextView soundEffectDes, SwitchMaterial switchSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnSelectView = learnSelectView;
    this.learnTitle = learnTitle;
    this.reviewSelectView = reviewSelectView;
    this.reviewTitle = reviewTitle;
    this.settingsMainContainer = settingsMainContainer;
    this.soundEffectContainer = soundEffectContainer;
    this.soundEffectDes = soundEffectDes;
    this.switchSound = switchSound;
  }

  @NonNull
  public static BelvoLiaSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered as the library default, which is null when none was
    // set. The result is a detached view tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BelvoLiaSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelvoLiaSettingDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_belvolia_setting, null, false, component);
  }

  @NonNull
  public static BelvoLiaSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BelvoLiaSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is also added to parent. With a null parent,
    // the layout root's own layout parameters are not applied.
    return (BelvoLiaSettingDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_belvolia_setting, parent, attachToParent, component);
  }

  public static BelvoLiaSettingDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BelvoLiaSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from dialog_belvolia_setting.
    return (BelvoLiaSettingDialogBinding)bind(component, view, AppResources.layout.dialog_belvolia_setting);
  }
}
