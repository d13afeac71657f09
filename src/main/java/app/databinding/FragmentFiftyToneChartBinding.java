/*
 * Exposes a FrameLayout, a RecyclerView and a ViewPager from the fragment_fifty_tone_chart layout
 * as typed, final fields. Static factories either create the binding or attach it to an existing
 * view. Those without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding and downcast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentFiftyToneChartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument has a distinct type, so a misordered call fails to compile instead of
   * binding the wrong view.
   */
  public FragmentFiftyToneChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, RecyclerView tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates without a parent by delegating to the component overload, which supplies a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast from ViewDataBinding succeeds only when the inflated layout id maps to this class.
    return (FragmentFiftyToneChartBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_fifty_tone_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFiftyToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFiftyToneChartBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_fifty_tone_chart, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_fifty_tone_chart; nothing new is inflated.
   */
  public static FragmentFiftyToneChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiftyToneChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFiftyToneChartBinding)bind(component, view, com.dorsara.cn.AppResources.layout.fragment_fifty_tone_chart);
  }
}
