/*
 * Binds layout activity_reading_list and gives typed access to nine of its views, with no bindable
 * variables. Two GradientLayouts are exposed separately, bgGradient and titleGradient, beside the
 * header, the topic icon and title, the scroll view with its RecyclerView, a
 * LessonDownloadProgressView and a plain stepView. With no setter here, no data reaches these
 * views through this class; the code holding the binding fills them through the fields.
 * inflateView creates new views and bindView wraps existing ones, and the shorter overloads add
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSTextview;

public abstract class ReadingListBinding extends ViewDataBinding {

  @NonNull public final GradientLayout bgGradient;

  @NonNull public final HeaderBar header;

  @NonNull public final LessonDownloadProgressView progressMask;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final View stepView;

  @NonNull public final GradientLayout titleGradient;

  @NonNull public final ImageView topicIcon;

  @NonNull public final YSTextview topicTitle;

  public ReadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bgGradient, HeaderBar header, LessonDownloadProgressView progressMask,
      RecyclerView recyclerView, NestedScrollView scrollView, View stepView,
      GradientLayout titleGradient, ImageView topicIcon, YSTextview topicTitle) {
    // Superclass setup runs first with the root and local field count; the nine view fields are
    // assigned afterwards, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGradient = bgGradient;
    this.header = header;
    this.progressMask = progressMask;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.titleGradient = titleGradient;
    this.topicIcon = topicIcon;
    this.topicTitle = topicTitle;
  }

  @NonNull
  public static ReadingListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadingListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReadingListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_reading_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReadingListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the layout's root params are not resolved against a
    // parent, and the caller must attach the returned view.
    return (ReadingListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_reading_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_reading_list, such as an activity's content
   * view, using the default component.
   */
  public static ReadingListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ReadingListBinding)bind(component, view, AppResources.layout.activity_reading_list);
  }
}
