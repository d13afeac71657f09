/*
 * Holds the seven views of the fragment_40_tone_chart layout, among them a RecyclerView and a
 * ViewPager, and obtains them by inflating that layout or binding an existing view. All paths pass
 * the fragment_40_tone_chart id to ViewDataBinding, with DataBindingUtil's default component
 * filled in by the non-deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;

public abstract class ToneChartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final LinearLayout privaDorTest;

  @NonNull
  public final LinearLayout privaDorWrite;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * header is a RelativeLayout separate from headerBar. header and mainContainer share a type, as
   * do privaDorTest and privaDorWrite, so only argument order keeps them apart.
   */
  public ToneChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, HeaderBar headerBar, LinearLayout privaDorTest,
      LinearLayout privaDorWrite, RelativeLayout mainContainer, RecyclerView tabLayout,
      ViewPager viewPager) {
    // super receives the component, root and field count before any view field is assigned, as
    // Java requires of a constructor's first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerBar = headerBar;
    this.privaDorTest = privaDorTest;
    this.privaDorWrite = privaDorWrite;
    this.mainContainer = mainContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ToneChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root receives the inflated chart only when attachToRoot is true; the default component is
   * passed on.
   */
  @NonNull
  public static ToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflateInternal calls use fragment_40_tone_chart, the same id the bind path passes to the
   * base class.
   */
  @NonNull
  @Deprecated
  public static ToneChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToneChartBinding>inflateInternal(inflater, AppResources.layout.fragment_40_tone_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToneChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToneChartBinding>inflateInternal(inflater, AppResources.layout.fragment_40_tone_chart, null, false, component);
  }

  public static ToneChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to ToneChartBinding; any other binding class causes
   * ClassCastException.
   */
  @Deprecated
  public static ToneChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToneChartBinding)bind(component, view, AppResources.layout.fragment_40_tone_chart);
  }
}
