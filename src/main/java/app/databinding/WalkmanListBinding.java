/*
 * Binds the activity_walkman_list layout, a list screen with a RecyclerView, an empty-state
 * layout, a select-all control, a topic selector, a review button, a download progress view, a
 * progress mask and a blocker view, to typed final fields. It also carries one bindable variable,
 * vm, of type MappingViewModel. View references are fixed at construction, while vm is meant to
 * change through setVm, which this class leaves abstract for its concrete subclass. The inflate
 * and bind factories resolve the binding through ViewDataBinding with the activity_walkman_list
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSProgressBar;

import app.review2.MappingViewModel;

public abstract class WalkmanListBinding extends ViewDataBinding {
  @NonNull
  public final View blocker;

  @NonNull
  public final NotificationLayout emptyLayout;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LessonDownloadProgressView progress;

  @NonNull
  public final YSProgressBar progressMask;

  @NonNull
  public final LessonButton reviewBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAllBtn;

  @NonNull
  public final ImageButton topicSelect;

  @Bindable
  public MappingViewModel vm;

  /**
   * vm is not a constructor argument, so it stays null until it is set.
   */
  public WalkmanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blocker, NotificationLayout emptyLayout, HeaderBar header,
      LessonDownloadProgressView progress, YSProgressBar progressMask, LessonButton reviewBtn,
      RecyclerView recyclerView, LinearLayout selectAllBtn, ImageButton topicSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocker = blocker;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.progress = progress;
    this.progressMask = progressMask;
    this.reviewBtn = reviewBtn;
    this.recyclerView = recyclerView;
    this.selectAllBtn = selectAllBtn;
    this.topicSelect = topicSelect;
  }

  @NonNull
  public static WalkmanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkmanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkmanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkmanListBinding>inflateInternal(inflater, AppResources.layout.activity_walkman_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalkmanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalkmanListBinding>inflateInternal(inflater, AppResources.layout.activity_walkman_list, null, false, component);
  }

  public static WalkmanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkmanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding class in ViewDataBinding.
    return (WalkmanListBinding)bind(component, view, AppResources.layout.activity_walkman_list);
  }

  /**
   * Left abstract so the concrete binding decides how a new model reaches the views. Passing null
   * is permitted.
   */
  public abstract void setVm(@Nullable MappingViewModel vm);

  @Nullable
  public MappingViewModel getVm() {
    // Returns the field as last stored, whether through setVm or by direct assignment. It is null
    // before either happens.
    return vm;
  }
}
