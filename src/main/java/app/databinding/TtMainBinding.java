/*
 * Gives typed access to fifteen views of the activity_tt_main layout, among them a TTAudioPlayBar,
 * the RecyclerView rv and a NestedScrollView. Five fields share the playBtn prefix, with types
 * ranging from an RCRelativeLayout to a ProgressBar and a YSTextview. No bindable variables are
 * declared, so there are no setters. Every inflate and bind overload uses the activity_tt_main id.
 * The component-free ones pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.tt.TTAudioPlayBar;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class TtMainBinding extends ViewDataBinding {
  @NonNull
  public final TTAudioPlayBar audioPlayBar;

  @NonNull
  public final FrameLayout bottomBtnContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView crown;

  /**
   * A FrameLayout here, not a HeaderBar as in the HSK word list binding.
   */
  @NonNull
  public final FrameLayout header;

  /**
   * An RCRelativeLayout; the background, icon, progress and text fields that follow are separate
   * views, each with its own type.
   */
  @NonNull
  public final RCRelativeLayout playBtn;

  @NonNull
  public final RelativeLayout playBtnBackground;

  @NonNull
  public final ImageView playBtnIcon;

  @NonNull
  public final ProgressBar playBtnProgress;

  @NonNull
  public final YSTextview playBtnText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View step;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final ImageView topicIcon;

  /**
   * Fifteen view parameters come in the same alphabetical order as the fields. Each is stored
   * unchanged after the base constructor receives the component, root and local field count.
   */
  public TtMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTAudioPlayBar audioPlayBar, FrameLayout bottomBtnContainer, ImageView close, ImageView crown,
      FrameLayout header, RCRelativeLayout playBtn, RelativeLayout playBtnBackground,
      ImageView playBtnIcon, ProgressBar playBtnProgress, YSTextview playBtnText, RecyclerView rv,
      NestedScrollView scrollView, View step, YSTextview title, ImageView topicIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayBar = audioPlayBar;
    this.bottomBtnContainer = bottomBtnContainer;
    this.close = close;
    this.crown = crown;
    this.header = header;
    this.playBtn = playBtn;
    this.playBtnBackground = playBtnBackground;
    this.playBtnIcon = playBtnIcon;
    this.playBtnProgress = playBtnProgress;
    this.playBtnText = playBtnText;
    this.rv = rv;
    this.scrollView = scrollView;
    this.step = step;
    this.title = title;
    this.topicIcon = topicIcon;
  }

  @NonNull
  public static TtMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false, so no layout params come from a
    // parent.
    return ViewDataBinding.<TtMainBinding>inflateInternal(inflater, AppResources.layout.activity_tt_main, null, false, component);
  }

  @NonNull
  public static TtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated root; attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<TtMainBinding>inflateInternal(inflater, AppResources.layout.activity_tt_main, root, attachToRoot, component);
  }

  public static TtMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tt_main layout; the base binding is cast to this
    // class.
    return (TtMainBinding)bind(component, view, AppResources.layout.activity_tt_main);
  }
}
