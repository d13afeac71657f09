/*
 * Holds typed references to the four views of the profile-editing screen and offers static
 * factories that either inflate the activity_change_profile layout or attach a binding to a view
 * already built from it. The shorter overloads fill in the default binding component and pass on
 * to the fuller ones, so every path ends in inflateInternal or ViewDataBinding.bind with that same
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class ChangeProfileBinding extends ViewDataBinding {

  @NonNull
  public final InputView editView;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LessonButton okButton;

  @NonNull
  public final YSProgressBar progressBar;

  /**
   * The class is abstract, so a subclass constructor must pass these views in. The fields are
   * final, which means the references cannot be swapped after construction.
   */
  public ChangeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputView editView, HeaderBar header, LessonButton ok, YSProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.header = header;
    this.okButton = ok;
    this.progressBar = progress;
  }

  @NonNull
  public static ChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers that never set a custom binding component get the
    // same result as the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters under LayoutInflater's
    // rules, and the caller must add the root view itself.
    return ViewDataBinding.<ChangeProfileBinding>inflateInternal(inflater, AppResources.layout.activity_change_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and no
    // parent layout parameters.
    return ViewDataBinding.<ChangeProfileBinding>inflateInternal(inflater, AppResources.layout.activity_change_profile, null, false, component);
  }

  public static ChangeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_change_profile, because bind resolves
    // the binding class from that layout id.
    return (ChangeProfileBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_change_profile);
  }
}
