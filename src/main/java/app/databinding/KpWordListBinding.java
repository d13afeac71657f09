/*
 * Declares the five views of the activity_kp_word_list_2 layout, and static helpers that inflate
 * that layout or attach to a tree already inflated from it. Unlike the other abstract bindings
 * here, it declares no bindable variable and no setter. Each no-component overload takes
 * DataBindingUtil's default component and forwards to the matching component-taking overload. That
 * overload has ViewDataBinding build the binding and casts it to this type. The constructor only
 * stores the header, mastery button, progress bar, recycler view and view pager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class KpWordListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.dorsara.cn.widget.HeaderBar header;

  @NonNull
  public final android.widget.LinearLayout masteryBtn;

  @NonNull
  public final com.dorsara.cn.widget.YSProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Receives views already found in the inflated tree and keeps them as final fields.
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  public KpWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, LinearLayout masteryBtn, YSProgressBar progress,
      RecyclerView recyclerView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.masteryBtn = masteryBtn;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static KpWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null and is forwarded unchanged.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but lets the caller choose a parent and whether to attach to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpWordListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, returning a detached root.
    return (KpWordListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_kp_word_list_2, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static KpWordListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views are added under root during inflation.
    return (KpWordListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_kp_word_list_2, root, attachToRoot, bindingComponent);
  }

  public static KpWordListBinding bind(@NonNull View view) {
    // view is expected to be the root of an activity_kp_word_list_2 tree, because the lookup uses
    // that layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpWordListBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (KpWordListBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.activity_kp_word_list_2);
  }
}
