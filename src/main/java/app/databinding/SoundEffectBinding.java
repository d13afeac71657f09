/*
 * Gives typed access to the switch and the title text of the sound_effect layout, either by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component on to the ones that take it. Those
 * call the ViewDataBinding helpers with the sound_effect layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for sound_effect: a titled switch row.
 */
public abstract class SoundEffectBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchBtn;

  @NonNull
  public final YSTextview title;

  /**
   * Both views are handed in by the concrete binding after it has located them in the inflated
   * tree; this class only keeps them.
   */
  public SoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchBtn,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @NonNull
  public static SoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoundEffectBinding>inflateInternal(inflater, AppResources.layout.sound_effect, root, attachToRoot, component);
  }

  @NonNull
  public static SoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to its own hierarchy.
    return ViewDataBinding.<SoundEffectBinding>inflateInternal(inflater, AppResources.layout.sound_effect, null, false, component);
  }

  public static SoundEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoundEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from sound_effect, whose layout id is passed
    // here.
    return (SoundEffectBinding)bind(component, view, AppResources.layout.sound_effect);
  }
}
