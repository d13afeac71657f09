/*
 * Holds the four views of layout_badge_progress_view: a badge view, a name text, a rounded
 * progress bar and a progress text. An instance is made by inflate, which builds the layout, or by
 * bind, which wraps a tree already built from it. In both cases ViewDataBinding creates the object
 * and hands in the views. No bindable variables are declared, so callers fill the name, bar and
 * text themselves through these fields.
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
import com.dorsara.cn.ui.badge.BadgeView;
import com.dorsara.cn.widget.RoundCornerProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class LayoutBadgeProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final YSTextview nameView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final YSTextview progressText;

  /**
   * The arguments name, progress and progressTxt are stored in nameView, progressBar and
   * progressText; the other arguments keep their field names.
   */
  public LayoutBadgeProgressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeView badgeView, YSTextview name, RoundCornerProgressBar progress,
      YSTextview progressTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.nameView = name;
    this.progressBar = progress;
    this.progressText = progressTxt;
  }

  @NonNull
  public static LayoutBadgeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still used for layout parameters, but the caller must add
    // the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBadgeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_badge_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBadgeProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBadgeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_badge_progress_view, null, false, component);
  }

  public static LayoutBadgeProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBadgeProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBadgeProgressViewBinding)bind(component, view, AppResources.layout.layout_badge_progress_view);
  }
}
