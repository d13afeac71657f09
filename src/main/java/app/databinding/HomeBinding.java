/*
 * Binding for the home screen layout, exposing five views by field: a debug button, the main
 * container, a progress bar, a RecyclerView used as the tab strip and a NoSlideViewPager. Static
 * inflate methods create the view tree and binding together, and bind attaches a binding to an
 * existing root of the same layout. The shorter overloads supply DataBindingUtil's default
 * component and delegate, so all creation goes through inflateInternal or the base bind with one
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.widget.NoSlideViewPager;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final Button debug;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * A subclass passes in the views it found; they are stored in final fields, so they cannot be
   * swapped after construction.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button debug,
      FrameLayout mainContainer, YSProgressBar progress, RecyclerView tabLayout,
      NoSlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debug = debug;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the home layout under root. It adds the result to root only when attachToRoot is
    // true, and returns the new binding in both cases.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach false means the root gets no parent-derived layout params.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, com.dorsara.cn.R.layout.activity_home, null, false, component);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of the home layout, because the base bind resolves the binding
    // by that layout id before the cast.
    return (HomeBinding)bind(component, view, com.dorsara.cn.R.layout.activity_home);
  }
}
