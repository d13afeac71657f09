/*
 * Holds final references to the views of the settings layout, one field per view, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory path ends in a ViewDataBinding call keyed by AppResources.layout.activity_settings, and
 * the binding the library builds runs this constructor with the views it found, so the fields are
 * filled once and never reassigned. The short inflateView and bindView overloads only pick the
 * default binding component and forward to the variants that take one. No bindable variables are
 * declared, so the class gives typed access to views and nothing more.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final AppCompatImageView audioSpeedArrow;

  @NonNull
  public final AppCompatImageView displayArrow;

  @NonNull
  public final SwitchMaterial darkModeBtn;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final YSTextview displayTitle;

  @NonNull
  public final YSTextview displayType;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RelativeLayout personInfoLayout;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RelativeLayout resetLayout;

  @NonNull
  public final RelativeLayout setWidgetLayout;

  @NonNull
  public final RelativeLayout soundEffortLayout;

  @NonNull
  public final SwitchMaterial switchBtn;

  /**
   * Arguments are matched by position, not by name. Many share a type (RelativeLayout,
   * YSTextview), so reordering them would still compile but wire the wrong view to a field.
   * Several parameter names also differ from their fields: about goes to aboutLayout,
   * audiospeedArrow to audioSpeedArrow, sync to syncLayout.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, YSTextview aboutText, RelativeLayout audioSpeed,
      AppCompatImageView audiospeedArrow, YSTextview audiospeedText, YSTextview audiospeedTitle,
      RelativeLayout clientServers, YSTextview clientServersText, RelativeLayout closePassport,
      RelativeLayout darkMode, SwitchMaterial darkModeBtn, RelativeLayout display,
      AppCompatImageView displayArrow, YSTextview displayTitle, YSTextview displayType,
      RelativeLayout feedback, HeaderBar header, RelativeLayout personInfo, YSProgressBar progress,
      RelativeLayout reset, RelativeLayout setWidget, RelativeLayout soundEffort,
      SwitchMaterial switchBtn, RelativeLayout sync, YSTextview widgetSetTitle) {
    // The superclass must receive the root view and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = about;
    this.aboutText = aboutText;
    this.audioSpeedLayout = audioSpeed;
    this.audioSpeedArrow = audiospeedArrow;
    this.audioSpeedText = audiospeedText;
    this.audioSpeedTitle = audiospeedTitle;
    this.clientServersLayout = clientServers;
    this.clientServersText = clientServersText;
    this.closePassportLayout = closePassport;
    this.darkModeLayout = darkMode;
    this.darkModeBtn = darkModeBtn;
    this.displayLayout = display;
    this.displayArrow = displayArrow;
    this.displayTitle = displayTitle;
    this.displayType = displayType;
    this.feedbackLayout = feedback;
    this.header = header;
    this.personInfoLayout = personInfo;
    this.progress = progress;
    this.resetLayout = reset;
    this.setWidgetLayout = setWidget;
    this.soundEffortLayout = soundEffort;
    this.switchBtn = switchBtn;
    this.syncLayout = sync;
    this.widgetSetTitle = widgetSetTitle;
  }

  /**
   * Declared after the constructor but still assigned there, since Java lets final fields appear
   * in any textual order as long as every constructor sets them.
   */
  @NonNull
  public final RelativeLayout audioSpeedLayout;

  @NonNull
  public final RelativeLayout clientServersLayout;

  @NonNull
  public final RelativeLayout closePassportLayout;

  @NonNull
  public final RelativeLayout darkModeLayout;

  @NonNull
  public final YSTextview aboutText;

  @NonNull
  public final YSTextview audioSpeedText;

  @NonNull
  public final YSTextview audioSpeedTitle;

  @NonNull
  public final YSTextview clientServersText;

  @NonNull
  public final RelativeLayout syncLayout;

  @NonNull
  public final YSTextview widgetSetTitle;

  /**
   * No parent is given, so the returned root is detached and has no layout parameters from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static ActivitySettingsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the view.
   */
  @NonNull
  public static ActivitySettingsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from the settings layout, because the lookup below is keyed
   * by that layout id.
   */
  public static ActivitySettingsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false makes this the detached form of the attached variant below.
    return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, AppResources.layout.activity_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, AppResources.layout.activity_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySettingsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here must match the layout the view came from, or the views cannot be
    // mapped to the fields.
    return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>bind(component, view, AppResources.layout.activity_settings);
  }
}
