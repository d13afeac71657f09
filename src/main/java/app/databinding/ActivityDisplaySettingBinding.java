package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.WordLayout;

/**
 * Binding for activity_display_setting: the header, a sample word and the options.
 */
public abstract class ActivityDisplaySettingBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final WordLayout wordLayout;

  public ActivityDisplaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header,
      LinearLayout options,
      WordLayout wordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.options = options;
    this.wordLayout = wordLayout;
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplaySettingBinding>inflateInternal(inflater, AppResources.layout.activity_display_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplaySettingBinding>inflateInternal(inflater, AppResources.layout.activity_display_setting, null, false, component);
  }

  public static ActivityDisplaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisplaySettingBinding)bind(component, view, AppResources.layout.activity_display_setting);
  }
}
