/*
 * Wraps the XP amp layout: two AppCompatImageView views, a LessonButton continue button and two
 * YSTextview texts. There are no bindable variables, so callers set text, images and click
 * handling through the fields. All factories resolve to one layout id, and the non-deprecated ones
 * pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class XpAmpBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ampIcon;

  @NonNull
  public final AppCompatImageView bilingbiling;

  @NonNull
  public final LessonButton btnContinue;

  @NonNull
  public final YSTextview initText;

  @NonNull
  public final YSTextview subtitle;

  /**
   * Each parameter fills the field of the same name except initTxt, which fills initText; two
   * pairs share a type, so argument order matters.
   */
  public XpAmpBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ampIcon, AppCompatImageView bilingbiling, LessonButton btnContinue,
      YSTextview initTxt, YSTextview subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ampIcon = ampIcon;
    this.bilingbiling = bilingbiling;
    this.btnContinue = btnContinue;
    this.initText = initTxt;
    this.subtitle = subtitle;
  }

  @NonNull
  public static XpAmpBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpAmpBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with a null parent the caller must attach getRoot().
    return ViewDataBinding.<XpAmpBinding3>inflateInternal(inflater, AppResources.layout.layout_xp_amp, null, false, component);
  }

  @NonNull
  public static XpAmpBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpAmpBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout root is appended to root, while the binding's root remains
    // the layout's own root.
    return ViewDataBinding.<XpAmpBinding3>inflateInternal(inflater, AppResources.layout.layout_xp_amp, root, attachToRoot, component);
  }

  public static XpAmpBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XpAmpBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated XP amp layout for the cast to hold.
    return (XpAmpBinding3)bind(component, view, AppResources.layout.layout_xp_amp);
  }
}
