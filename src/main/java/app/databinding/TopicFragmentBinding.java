/*
 * Binds the topic fragment layout to typed fields for a header bar, a progress bar, a Material
 * TabLayout with its frame container, and a NoSlideViewPager. It declares no bindable variables,
 * so the fragment using it wires the tabs and pager itself. An instance comes from binding the
 * fragment's inflated view or from inflating the layout. Each path passes the same layout id and
 * casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.NoSlideViewPager;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class TopicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * The five views are kept as final fields in the order passed; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public TopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBar, YSProgressBar progress, TabLayout tabLayout,
      FrameLayout tabLayoutContainer, NoSlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager = viewPager;
  }

  /**
   * Falls back to DataBindingUtil's default component, null when none was set, and then binds with
   * the layout id.
   */
  public static TopicFragmentBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFragmentBinding bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (TopicFragmentBinding)bind(component, view, AppResources.layout.topic_fragment);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static TopicFragmentBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A fragment normally passes its container with false here, so root supplies layout params and
   * the fragment manager attaches the view.
   */
  @NonNull
  public static TopicFragmentBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicFragmentBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (TopicFragmentBinding)inflateInternal(inflater, AppResources.layout.topic_fragment, root, attachToRoot, component);
  }

  /**
   * Kept for callers with their own component; it always uses a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static TopicFragmentBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (TopicFragmentBinding)inflateInternal(inflater, AppResources.layout.topic_fragment, null, false, component);
  }
}
