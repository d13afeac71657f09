/*
 * Gives typed access to the named views of the activity_shortcut_finish layout: an anchor view, an
 * icon, a title and info text inside a text layout, and a LessonButton. It has no bindable
 * variables. Instances are produced by inflating that resource through
 * ViewDataBinding.inflateInternal or by binding an inflated root. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking variants.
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
import com.dorsara.cn.widget.YSTextview;

public abstract class ShortcutFinishBinding extends ViewDataBinding {
  /**
   * Declared only as View, so callers must cast it to use anything beyond the base View API.
   */
  @NonNull
  public final View achor;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final YSTextview info;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final YSTextview title;

  /**
   * Views are assigned by position. info and title are both YSTextview, so exchanging them in the
   * caller compiles but shows the wrong text in each field's view. The superclass gets
   * _localFieldCount unchanged.
   */
  public ShortcutFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View achor, LessonButton button, AppCompatImageView icon, YSTextview info,
      LinearLayout textLayout, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achor = achor;
    this.button = button;
    this.icon = icon;
    this.info = info;
    this.textLayout = textLayout;
    this.title = title;
  }

  /**
   * Parentless and detached, so the root's layout_* attributes are applied only once the view is
   * added to a container.
   */
  @NonNull
  public static ShortcutFinishBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets layout params be resolved, and attachToRoot controls whether the tree is
   * also added to it.
   */
  @NonNull
  public static ShortcutFinishBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortcutFinishBinding inflateViewAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_shortcut_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShortcutFinishBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_shortcut_finish, null, false, component);
  }

  /**
   * Expects the root of an activity_shortcut_finish layout, since the result is cast to
   * ShortcutFinishBinding.
   */
  public static ShortcutFinishBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutFinishBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ShortcutFinishBinding)bind(component, view, AppResources.layout.activity_shortcut_finish);
  }
}
