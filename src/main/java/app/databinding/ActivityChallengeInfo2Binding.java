package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCRelativeLayout;

/**
 * Binding for activity_challengeinfo2: the header and the challenge icons.
 */
public abstract class ActivityChallengeInfo2Binding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RCRelativeLayout icon;

  @NonNull
  public final RCRelativeLayout icon1;

  @NonNull
  public final RCRelativeLayout icon2;

  @NonNull
  public final ImageView reviewIcon;

  public ActivityChallengeInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBar,
      RCRelativeLayout icon,
      RCRelativeLayout icon1,
      RCRelativeLayout icon2,
      ImageView reviewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.reviewIcon = reviewIcon;
  }

  @NonNull
  public static ActivityChallengeInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeInfo2Binding>inflateInternal(inflater, AppResources.layout.activity_challengeinfo2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeInfo2Binding>inflateInternal(inflater, AppResources.layout.activity_challengeinfo2, null, false, component);
  }

  public static ActivityChallengeInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeInfo2Binding)bind(component, view, AppResources.layout.activity_challengeinfo2);
  }
}
