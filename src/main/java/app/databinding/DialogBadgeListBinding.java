/*
 * Gives typed access to thirteen views of the dialog_badge_list layout, among them the ViewPager
 * rvv, the NestedScrollView scrollView and two LessonButton fields, notEarnBtn and shareButton. No
 * bindable variables are declared, so the class has no setters and the final fields are the only
 * handles it offers on the views. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or the inherited bind with the dialog_badge_list id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class DialogBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview badgeGotAt;

  @NonNull
  public final YSTextview badgeName;

  @NonNull
  public final YSTextview badgeRequire;

  @NonNull
  public final ImageView bilingbiling;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final YSTextview maxLevelTip;

  @NonNull
  public final LessonButton notEarnBtn;

  @NonNull
  public final FrameLayout outterContainer;

  @NonNull
  public final ViewPager rvv;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LessonButton shareButton;

  /**
   * Parameters follow the same alphabetical order as the fields. Each view is stored unchanged
   * after the component, root and local field count are handed to ViewDataBinding.
   */
  public DialogBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview badgeGotAt, YSTextview badgeName, YSTextview badgeRequire, ImageView bilingbiling,
      ImageButton closeBtn, LinearLayout mainContainer, YSTextview maxLevelTip,
      LessonButton notEarnBtn, FrameLayout outterContainer, ViewPager rvv,
      ConstraintLayout scrollContainer, NestedScrollView scrollView, LessonButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeGotAt = badgeGotAt;
    this.badgeName = badgeName;
    this.badgeRequire = badgeRequire;
    this.bilingbiling = bilingbiling;
    this.closeBtn = closeBtn;
    this.mainContainer = mainContainer;
    this.maxLevelTip = maxLevelTip;
    this.notEarnBtn = notEarnBtn;
    this.outterContainer = outterContainer;
    this.rvv = rvv;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
  }

  @NonNull
  public static DialogBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // layout params from a parent, so the caller places it in a hierarchy itself.
    return ViewDataBinding.<DialogBadgeListBinding>inflateInternal(inflater, AppResources.layout.dialog_badge_list, null, false, component);
  }

  @NonNull
  public static DialogBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is present it provides layout params for the inflated root; attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<DialogBadgeListBinding>inflateInternal(inflater, AppResources.layout.dialog_badge_list, root, attachToRoot, component);
  }

  public static DialogBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBadgeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_badge_list layout; the base binding is cast to this
    // class.
    return (DialogBadgeListBinding)bind(component, view, AppResources.layout.dialog_badge_list);
  }
}
