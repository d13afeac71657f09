/*
 * Binds the layout_fragment_hsk_reading layout and exposes three views: a YSProgressBar, a
 * RecyclerView and a ViewPager. There are no bindable variables. Instances come from the inflate
 * overloads, which create the layout, or from bind, which wraps an existing view. Each path
 * reaches ViewDataBinding with this layout id and uses DataBindingUtil's default component when
 * the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class LayoutFragmentHskReadingBinding extends ViewDataBinding {
  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * rv is stored as recyclerView and viewpage as viewpager; progress keeps its name.
   */
  public LayoutFragmentHskReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YSProgressBar progress, RecyclerView rv, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = rv;
    this.viewpager = viewpage;
  }

  @NonNull
  public static LayoutFragmentHskReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so root is null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentHskReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentHskReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only guides inflation.
    return ViewDataBinding.<LayoutFragmentHskReadingBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_hsk_reading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentHskReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view detached from any parent.
    return ViewDataBinding.<LayoutFragmentHskReadingBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_hsk_reading, null, false, component);
  }

  public static LayoutFragmentHskReadingBinding bind(@NonNull View view) {
    // Adds the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentHskReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was built from layout_fragment_hsk_reading.
    return (LayoutFragmentHskReadingBinding)bind(component, view, AppResources.layout.layout_fragment_hsk_reading);
  }
}
