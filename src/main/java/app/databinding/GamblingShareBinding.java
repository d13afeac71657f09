/*
 * Gives typed access to the views of the activity_gambling_share layout: a cover image, a title
 * and subtitle, and a row holding two LessonButtons. It has no bindable variables. The inflate
 * methods build the view tree from that resource through ViewDataBinding.inflateInternal, and the
 * bind methods wrap a root that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class GamblingShareBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LessonButton shareButton;

  @NonNull
  public final YSTextview subtitle;

  @NonNull
  public final YSTextview title;

  /**
   * Views are stored by position, and three pairs share a type: button and shareButton, subtitle
   * and title, and buttonsLayout and mainContainer. Exchanging either member of a pair in the
   * caller compiles but puts the wrong view in the field.
   */
  public GamblingShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LinearLayout buttonsLayout, ImageView cover, LinearLayout mainContainer,
      LessonButton shareButton, YSTextview subtitle, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonsLayout = buttonsLayout;
    this.cover = cover;
    this.mainContainer = mainContainer;
    this.shareButton = shareButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Inflates detached and parentless, so the root's layout_* attributes wait until the view is
   * added to a container.
   */
  @NonNull
  public static GamblingShareBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root is used to resolve the layout params. The tree is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static GamblingShareBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamblingShareBinding inflateViewAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_gambling_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GamblingShareBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_gambling_share, null, false, component);
  }

  /**
   * Expects the root of an activity_gambling_share layout, because bindViewWithComponent casts the
   * result to GamblingShareBinding.
   */
  public static GamblingShareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamblingShareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GamblingShareBinding)bind(component, view, AppResources.layout.activity_gambling_share);
  }
}
