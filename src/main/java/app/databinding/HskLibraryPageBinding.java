/*
 * Exposes five views of the hsk_library_page layout: a category view, the linear layout around the
 * categories, an empty-state notification layout, a filter layout and a progress bar. Instances
 * come from inflate, which creates the view tree, or from bind, which attaches to an existing
 * root. Both route through ViewDataBinding, which builds the object and passes the views it found
 * to the constructor. No binding variables are declared, so the object serves as a view holder for
 * the page.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKAllCategoryView;
import com.dorsara.cn.ui.story.HSKFilterLayout;
import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class HskLibraryPageBinding extends ViewDataBinding {
  @NonNull
  public final HSKAllCategoryView allCategoryView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final NotificationLayout emptyView;

  @NonNull
  public final HSKFilterLayout filterLayout;

  @NonNull
  public final YSProgressBar progress;

  /**
   * Arguments map one to one onto the final fields, so their order must match the view order the
   * library passes; the first three go to ViewDataBinding.
   */
  public HskLibraryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSKAllCategoryView allCategoryView, LinearLayout categoryLayout,
      NotificationLayout emptyView, HSKFilterLayout filterLayout, YSProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoryView = allCategoryView;
    this.categoryLayout = categoryLayout;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.progress = progress;
  }

  @NonNull
  public static HskLibraryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskLibraryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form. hsk_library_page is named in
    // three calls in this class, so a changed layout id must be changed in all three.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.hsk_library_page, root, attachToRoot, component);
  }

  @NonNull
  public static HskLibraryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskLibraryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.hsk_library_page, null, false, component);
  }

  public static HskLibraryPageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from hsk_library_page, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskLibraryPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HskLibraryPageBinding)bind(component, view, AppResources.layout.hsk_library_page);
  }
}
