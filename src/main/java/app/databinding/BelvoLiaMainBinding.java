/*
 * Binding contract for the activity_char_lesson_main layout, exposing its header bar, progress
 * bar, tab strip, tab container and view pager as final view fields. Each static inflate and bind
 * overload ends in inflateInternal or the base bind with that one layout id, filling in
 * DataBindingUtil's default component when the caller gives none. The object returned is a
 * concrete subclass that assigns the fields through the constructor below.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class BelvoLiaMainBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order, not names, decides each field: progressInBelvoLia goes to progressBar and
   * viewpager to viewPager.
   */
  public BelvoLiaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBar, YSProgressBar progressInBelvoLia, TabLayout tabLayout,
      FrameLayout tabLayoutContainer, ViewPager viewpager) {
    // The base class keeps the component and root, and _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.progressBar = progressInBelvoLia;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager = viewpager;
  }

  @NonNull
  public static BelvoLiaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view; see the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelvoLiaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelvoLiaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with root
    // null, the top view's XML layout params are not resolved against any parent.
    return ViewDataBinding.<BelvoLiaMainBinding>inflateInternal(inflater, AppResources.layout.activity_char_lesson_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelvoLiaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaMainBinding>inflateInternal(inflater, AppResources.layout.activity_char_lesson_main, null, false, component);
  }

  public static BelvoLiaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_char_lesson_main.
    return (BelvoLiaMainBinding)bind(component, view, AppResources.layout.activity_char_lesson_main);
  }
}
