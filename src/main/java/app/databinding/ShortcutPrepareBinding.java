/*
 * Holds the eight views of the activity_shortcut_prepare layout, including start and cancel
 * buttons and a download progress view, and obtains them by inflating that layout or binding an
 * existing view. Every route hands the activity_shortcut_prepare id to ViewDataBinding; the
 * non-deprecated overloads add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSTextview;

public abstract class ShortcutPrepareBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LessonButton cancelButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final YSTextview info;

  @NonNull
  public final LessonDownloadProgressView progressMask;

  @NonNull
  public final LessonButton startButton;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Arguments map to fields by position; buttonsLayout and textLayout are both LinearLayout, and
   * cancelButton and startButton are both LessonButton, so swapping either pair compiles yet binds
   * the wrong view.
   */
  public ShortcutPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, LinearLayout buttonsLayout, LessonButton cancelButton,
      AppCompatImageView icon, YSTextview info, LessonDownloadProgressView progressMask,
      LessonButton startButton, LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.info = info;
    this.progressMask = progressMask;
    this.startButton = startButton;
    this.textLayout = textLayout;
  }

  /**
   * Goes through the component overload with a null parent and attachToRoot false, returning a
   * detached root.
   */
  @NonNull
  public static ShortcutPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated layout joins root only when attachToRoot is true.
   */
  @NonNull
  public static ShortcutPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortcutPrepareBinding>inflateInternal(inflater, AppResources.layout.activity_shortcut_prepare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShortcutPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortcutPrepareBinding>inflateInternal(inflater, AppResources.layout.activity_shortcut_prepare, null, false, component);
  }

  /**
   * Wraps an existing activity_shortcut_prepare view with the default component; the cast throws
   * ClassCastException for another binding class.
   */
  public static ShortcutPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShortcutPrepareBinding)bind(component, view, AppResources.layout.activity_shortcut_prepare);
  }
}
