/*
 * Exposes the header bar and two writing cards of the activity_ko_letter_write_self_exam layout as
 * typed final fields. The static factories create the binding either from an existing view or by
 * inflating that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal and casts the result.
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
import com.dorsara.cn.widget.KanaWritingCard;

public abstract class PrivaDorWriteSelfExamBinding extends ViewDataBinding {
  @NonNull
  public final KanaWritingCard consonantsCard;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final KanaWritingCard vowelCard;

  /**
   * consonantsCard and vowelCard share the type KanaWritingCard. Passing them in the wrong order
   * still compiles but gives each field the other card.
   */
  public PrivaDorWriteSelfExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KanaWritingCard consonantsCard, HeaderBar header, KanaWritingCard vowelCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consonantsCard = consonantsCard;
    this.header = header;
    this.vowelCard = vowelCard;
  }

  public static PrivaDorWriteSelfExamBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivaDorWriteSelfExamBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the activity_ko_letter_write_self_exam layout. The untyped result of
    // bind is cast down to this class.
    return (PrivaDorWriteSelfExamBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_ko_letter_write_self_exam);
  }

  @NonNull
  public static PrivaDorWriteSelfExamBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivaDorWriteSelfExamBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true with a non-null root, the new view is added to root, but the
    // binding keeps referring to the inflated layout root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivaDorWriteSelfExamBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PrivaDorWriteSelfExamBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ko_letter_write_self_exam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivaDorWriteSelfExamBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view has no parent here, so the caller must attach getRoot() to a container
    // before it is shown.
    return (PrivaDorWriteSelfExamBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ko_letter_write_self_exam, null, false, component);
  }
}
