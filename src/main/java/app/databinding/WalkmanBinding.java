/*
 * Gives typed, non-null fields for the six views of the activity_walkman layout, including two
 * image buttons, a progress bar with its text, and a RecyclerView. Callers get an instance from an
 * inflate overload, which creates a new tree, or from bind, which maps an existing one. The
 * overloads that take no component supply the library default and forward to the deprecated ones,
 * where the layout id and the cast live.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class WalkmanBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  /**
   * playButton and settingButton share the ImageView type, so their constructor positions are the
   * only thing that distinguishes them.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final YSTextview progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingButton;

  /**
   * Assigns the six views without lookups or checks. Nothing here attaches listeners, so button
   * behaviour must be added by the caller.
   */
  public WalkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBar, ImageView playButton, YSProgressBar progressBar,
      YSTextview progressText, RecyclerView recyclerView, ImageView settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.settingButton = settingButton;
  }

  @NonNull
  public static WalkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WalkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent. The caller must place the root in a hierarchy.
    return (WalkmanBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_walkman, null, false, component);
  }

  @NonNull
  public static WalkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WalkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (WalkmanBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_walkman, parent, attachToParent, component);
  }

  public static WalkmanBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WalkmanBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalkmanBinding)bind(component, view, AppResources.layout.activity_walkman);
  }
}
