/*
 * Gives typed access to the six views of activity_shortcut and holds one bound LessonViewModel in
 * vm. Among those views is a FragmentContainerView named questionContainer. The constructor stores
 * each view once in a final field. setVm is left abstract for a subclass that applies the model to
 * bound expressions, while getVm only returns the field. Every inflate and bind overload reduces
 * to a ViewDataBinding call on AppResources.layout.activity_shortcut, using the default component
 * when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.lesson4.LessonViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.HeartView;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ShortcutBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview fragmentName;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final YSProgressBar progressMask;

  /**
   * A FragmentContainerView, so what it shows is whatever fragment the caller places in it through
   * a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView questionContainer;

  /**
   * Set through setVm. Assigning the public field directly skips the subclass setter, and only
   * getVm would see the new value.
   */
  @Bindable
  public LessonViewModel vm;

  public ShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview fragmentName, HeaderBar header, HeartView heartView,
      CustomProgressBar progressBar, YSProgressBar progressMask,
      FragmentContainerView questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentName = fragmentName;
    this.header = header;
    this.heartView = heartView;
    this.progressBar = progressBar;
    this.progressMask = progressMask;
    this.questionContainer = questionContainer;
  }

  /**
   * Abstract with a nullable parameter. Each concrete binding decides how a new or null
   * LessonViewModel is applied.
   */
  public abstract void setVm(@Nullable LessonViewModel vm);

  @Nullable
  public LessonViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument deprecated overload, with the fixed
    // activity_shortcut layout id.
    return ViewDataBinding.<ShortcutBinding>inflateInternal(inflater, AppResources.layout.activity_shortcut, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortcutBinding>inflateInternal(inflater, AppResources.layout.activity_shortcut, null, false, component);
  }

  public static ShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from activity_shortcut, such as a root set on an activity. The
    // result is cast to ShortcutBinding.
    return (ShortcutBinding)bind(component, view, AppResources.layout.activity_shortcut);
  }
}
