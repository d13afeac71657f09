/*
 * Exposes the four views of the activity_message_list layout: a card used as the feedback button,
 * a header bar, a swipe-to-refresh container and a list. The static inflate and bind overloads
 * delegate down to ViewDataBinding with this layout id, filling in the default component along the
 * way. The constructor assigns each view once to a final field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final DorsaRaCardView feedbackButton;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are assigned by position: feedbackBtn becomes feedbackButton, refresh becomes
   * refreshLayout and rv becomes recyclerView.
   */
  public ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DorsaRaCardView feedbackBtn, HeaderBar headerBar, SwipeRefreshLayout refresh,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackButton = feedbackBtn;
    this.headerBar = headerBar;
    this.refreshLayout = refresh;
    this.recyclerView = rv;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches this call with the activity_message_list layout id.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, AppResources.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, AppResources.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    // Binds an already-inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the shared bind returns ViewDataBinding.
    return (ActivityMessageListBinding)bind(component, view, AppResources.layout.activity_message_list);
  }
}
