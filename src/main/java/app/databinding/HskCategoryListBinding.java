/*
 * Binds the activity_hsk_category_list layout and holds eight view references that a subclass
 * passes in. Among them are the RecyclerView list, the HSK filter, the empty-state notification, a
 * progress bar, and the hide switch with its container. All inflate paths end in
 * ViewDataBinding.inflateInternal and all bind paths in ViewDataBinding.bind, each given the
 * activity_hsk_category_list layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKFilterLayout;
import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class HskCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backUpBtn;

  @NonNull
  public final NotificationLayout emptyView;

  @NonNull
  public final HSKFilterLayout filterLayout;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RelativeLayout hideLearnContainer;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchMaterial switchHideLearn;

  /**
   * Each argument goes to the field of the same name, and none is checked for null.
   */
  public HskCategoryListBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, final AppCompatImageView backUpBtn,
      final NotificationLayout emptyView, final HSKFilterLayout filterLayout,
      final HeaderBar header, final RelativeLayout hideLearnContainer,
      final YSProgressBar progress, final RecyclerView rvList,
      final SwitchMaterial switchHideLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backUpBtn = backUpBtn;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.header = header;
    this.hideLearnContainer = hideLearnContainer;
    this.progress = progress;
    this.rvList = rvList;
    this.switchHideLearn = switchHideLearn;
  }

  @NonNull
  public static HskCategoryListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which ends in a detached
    // inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskCategoryListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskCategoryListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<HskCategoryListBinding>inflateInternal(inflater, AppResources.layout.activity_hsk_category_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HskCategoryListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same layout, but with a null parent and no attach, so the caller places the returned root
    // itself.
    return ViewDataBinding.<HskCategoryListBinding>inflateInternal(inflater, AppResources.layout.activity_hsk_category_list, null, false, component);
  }

  public static HskCategoryListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskCategoryListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds a view inflated elsewhere; the cast expects a binding made for
    // activity_hsk_category_list.
    return (HskCategoryListBinding)bind(component, view, AppResources.layout.activity_hsk_category_list);
  }
}
