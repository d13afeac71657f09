/*
 * Gives typed access to four views of the activity_mastery_info layout and declares no bindable
 * variables, so the final fields are its whole surface. Every inflate and bind overload uses the
 * activity_mastery_info id, and the component-free forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class MasteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  /**
   * Distinct from back, which is an ImageButton; backBtn is a FrameLayout, so it offers only View
   * and ViewGroup methods.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View headerstep;

  public MasteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, FrameLayout backBtn, LinearLayout contentContainer, View headerstep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBtn = backBtn;
    this.contentContainer = contentContainer;
    this.headerstep = headerstep;
  }

  @NonNull
  public static MasteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<MasteryInfoBinding>inflateInternal(inflater, AppResources.layout.activity_mastery_info, null, false, component);
  }

  @NonNull
  public static MasteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated root; attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<MasteryInfoBinding>inflateInternal(inflater, AppResources.layout.activity_mastery_info, root, attachToRoot, component);
  }

  public static MasteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mastery_info layout; the base binding is cast to
    // this class.
    return (MasteryInfoBinding)bind(component, view, AppResources.layout.activity_mastery_info);
  }
}
