/*
 * Holds direct references to the views of layout_ai_review_count_module (five count text views, a
 * switch, two titles and their containers) as final fields, so callers reach them without id
 * lookups. Each static entry point ends in one of two ViewDataBinding calls: inflateInternal,
 * which inflates this layout and returns its binding, or bind, which wraps a view tree already
 * inflated from it. The overloads without a component argument only fetch DataBindingUtil's
 * default component and forward to the deprecated overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class AiReviewCountModuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCount10;

  @NonNull
  public final TextView textCount15;

  @NonNull
  public final TextView textCount20;

  @NonNull
  public final TextView textCount30;

  @NonNull
  public final TextView textCount5;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final YSTextview countTitle;

  @NonNull
  public final RelativeLayout enableLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final SwitchMaterial switchBtn;

  @NonNull
  public final YSTextview title;

  /**
   * Fields are filled by position in the order listed here, which is not numeric order: textCount5
   * is the fifth view argument, after textCount30. Swapping two TextView arguments still compiles
   * but wires each field to the wrong view.
   */
  public AiReviewCountModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCount10, TextView textCount15, TextView textCount20, TextView textCount30,
      TextView textCount5, LinearLayout countLayout, YSTextview countTitle,
      RelativeLayout enableLayout, LinearLayout mainLayout, SwitchMaterial switchBtn,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCount10 = textCount10;
    this.textCount15 = textCount15;
    this.textCount20 = textCount20;
    this.textCount30 = textCount30;
    this.textCount5 = textCount5;
    this.countLayout = countLayout;
    this.countTitle = countTitle;
    this.enableLayout = enableLayout;
    this.mainLayout = mainLayout;
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @NonNull
  public static AiReviewCountModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiReviewCountModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, LayoutInflater adds the inflated view to
    // root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AiReviewCountModuleBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiReviewCountModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiReviewCountModuleBinding>inflateInternal(inflater, AppResources.layout.layout_ai_review_count_module, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiReviewCountModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiReviewCountModuleBinding>inflateInternal(inflater, AppResources.layout.layout_ai_review_count_module, null, false, component);
  }

  @Deprecated
  public static AiReviewCountModuleBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id is fixed, so root must be the top of a view tree inflated from
    // layout_ai_review_count_module; the cast narrows the base result to this type.
    return (AiReviewCountModuleBinding)bind(component, root, AppResources.layout.layout_ai_review_count_module);
  }
}
