/*
 * Holds typed references to the six views of the dialog_share layout: a header bar, an outer
 * relative container, two RCImageView previews, an extra preview frame and a share button. The
 * static inflate and bind overloads create instances by handing AppResources.layout.dialog_share
 * to the library's inflateInternal or bind. They use DataBindingUtil.getDefaultComponent()
 * wherever the caller gives no component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCImageView;

public abstract class DialogShareBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout extendPreview;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RelativeLayout outerContainer;

  @NonNull
  public final RCImageView previewContainer;

  @NonNull
  public final RCImageView previewContainer2;

  @NonNull
  public final LessonButton shareButton;

  /**
   * Views arrive in the order extendPreview, header, outterContainer, previewContainer,
   * previewContainer2, shareBtn and are stored under the field names, with outterContainer going
   * to outerContainer and shareBtn to shareButton. previewContainer and previewContainer2 share a
   * type, so swapping those two arguments still compiles but exchanges the views.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout extendPreview, HeaderBar header, RelativeLayout outterContainer,
      RCImageView previewContainer, RCImageView previewContainer2, LessonButton shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendPreview = extendPreview;
    this.header = header;
    this.outerContainer = outterContainer;
    this.previewContainer = previewContainer;
    this.previewContainer2 = previewContainer2;
    this.shareButton = shareBtn;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the content comes back unattached and
    // without parent layout params.
    return (DialogShareBinding)inflateInternal(inflater, AppResources.layout.dialog_share, null, false, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated hierarchy to root before this
    // returns; when false, root only supplies layout params.
    return (DialogShareBinding)inflateInternal(inflater, AppResources.layout.dialog_share, root, attachToRoot, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, AppResources.layout.dialog_share);
  }
}
