/*
 * Gives typed access to a container holding five text inputs, numbered one to five, for
 * layout_ko_meta_split_view_9. Callers get an instance through the static inflate or bind methods,
 * which pass that layout id to ViewDataBinding. The constructor keeps the views the concrete
 * subclass supplies, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binding for layout_ko_meta_split_view_9: five inputs in one container.
 */
public abstract class ChallengeInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YSTextview view1Input;

  @NonNull
  public final YSTextview view2Input;

  @NonNull
  public final YSTextview view3Input;

  @NonNull
  public final YSTextview view4Input;

  @NonNull
  public final YSTextview view5Input;

  /**
   * The subclass must pass the five inputs in this order, because each parameter is stored in the
   * field with the matching number.
   */
  public ChallengeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      YSTextview view1Input,
      YSTextview view2Input,
      YSTextview view3Input,
      YSTextview view4Input,
      YSTextview view5Input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.view1Input = view1Input;
    this.view2Input = view2Input;
    this.view3Input = view3Input;
    this.view4Input = view4Input;
    this.view5Input = view5Input;
  }

  @NonNull
  public static ChallengeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only provides layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.<ChallengeInputBinding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_9, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ChallengeInputBinding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_9, null, false, component);
  }

  public static ChallengeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; a binding of a different class for that view makes this
    // cast fail with ClassCastException.
    return (ChallengeInputBinding)bind(component, view, AppResources.layout.layout_ko_meta_split_view_9);
  }
}
