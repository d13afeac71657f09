/*
 * Wraps the streak finish layout in a typed binding; its one exposed view is a YSTextview field
 * named streakDaysText. Callers inflate the layout, optionally against a parent, or bind a view
 * that was already inflated. The public methods add the default binding component and delegate to
 * the deprecated variants, which call ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class StreakFinishBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview streakDaysText;

  /**
   * The text view is stored once and is final, so it keeps pointing at this binding's own tree.
   */
  public StreakFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview streakDaysText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streakDaysText = streakDaysText;
  }

  @NonNull
  public static StreakFinishBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreakFinishBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. When it is false, a non-null root only
    // supplies layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StreakFinishBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreakFinishBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<StreakFinishBinding>inflateInternal(inflater, AppResources.layout.layout_streak_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StreakFinishBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<StreakFinishBinding>inflateInternal(inflater, AppResources.layout.layout_streak_finish, null, false, component);
  }

  @Deprecated
  public static StreakFinishBinding bindViewWithComponent(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in must be this layout's root, and the result is cast to this type.
    return (StreakFinishBinding)bind(component, view, AppResources.layout.layout_streak_finish);
  }
}
