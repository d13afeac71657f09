/*
 * Abstract binding that exposes the views of the activity_challengeinfo1 layout as final fields
 * and offers static factories for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Because
 * the class is abstract, the object returned is a subclass instance, and that subclass's
 * constructor passes every view it found to the constructor here. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), while the deprecated ones pass
 * the caller's component through unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class ChallengeInfoBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned. The no-suffix, 1
   * and 2 groups of icon, icon layout, name, state layout and state icon are parallel sets of the
   * same view types.
   */
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final YSTextview help;

  @NonNull
  public final LinearLayout lessonContainer;

  @NonNull
  public final AppCompatImageView lessonIcon;

  @NonNull
  public final AppCompatImageView lessonIcon1;

  @NonNull
  public final AppCompatImageView lessonIcon2;

  @NonNull
  public final RCRelativeLayout lessonIconLayout;

  @NonNull
  public final RCRelativeLayout lessonIconLayout1;

  @NonNull
  public final RCRelativeLayout lessonIconLayout2;

  @NonNull
  public final YSTextview lessonName;

  @NonNull
  public final YSTextview lessonName1;

  @NonNull
  public final YSTextview lessonName2;

  @NonNull
  public final RCRelativeLayout lessonStateLayout;

  @NonNull
  public final RCRelativeLayout lessonStateLayout1;

  @NonNull
  public final RCRelativeLayout lessonStateLayout2;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ImageView stateIcon1;

  @NonNull
  public final ImageView stateIcon2;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields a
   * subclass may register; the parameter help1 is stored in the field help.
   */
  public ChallengeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, YSTextview help1, LinearLayout lessonContainer,
      AppCompatImageView lessonIcon, AppCompatImageView lessonIcon1,
      AppCompatImageView lessonIcon2, RCRelativeLayout lessonIconLayout,
      RCRelativeLayout lessonIconLayout1, RCRelativeLayout lessonIconLayout2,
      YSTextview lessonName, YSTextview lessonName1, YSTextview lessonName2,
      RCRelativeLayout lessonStateLayout, RCRelativeLayout lessonStateLayout1,
      RCRelativeLayout lessonStateLayout2, ImageView stateIcon, ImageView stateIcon1,
      ImageView stateIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.help = help1;
    this.lessonContainer = lessonContainer;
    this.lessonIcon = lessonIcon;
    this.lessonIcon1 = lessonIcon1;
    this.lessonIcon2 = lessonIcon2;
    this.lessonIconLayout = lessonIconLayout;
    this.lessonIconLayout1 = lessonIconLayout1;
    this.lessonIconLayout2 = lessonIconLayout2;
    this.lessonName = lessonName;
    this.lessonName1 = lessonName1;
    this.lessonName2 = lessonName2;
    this.lessonStateLayout = lessonStateLayout;
    this.lessonStateLayout1 = lessonStateLayout1;
    this.lessonStateLayout2 = lessonStateLayout2;
    this.stateIcon = stateIcon;
    this.stateIcon1 = stateIcon1;
    this.stateIcon2 = stateIcon2;
  }

  @NonNull
  public static ChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root is returned detached and no
    // parent supplies its layout params.
    return ViewDataBinding.<ChallengeInfoBinding>inflateInternal(inflater, AppResources.layout.activity_challengeinfo1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root, and attachToParent decides whether the
    // root is also added to it.
    return ViewDataBinding.<ChallengeInfoBinding>inflateInternal(inflater, AppResources.layout.activity_challengeinfo1, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChallengeInfoBinding>inflateInternal(inflater, AppResources.layout.activity_challengeinfo1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChallengeInfoBinding>inflateInternal(inflater, AppResources.layout.activity_challengeinfo1, parent, attachToParent, component);
  }

  public static ChallengeInfoBinding bind(@NonNull View view) {
    // Uses the default component, so a binding obtained here is set up the same way as one from
    // the first two inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view is expected to come from, and the
    // cast assumes the result is this type.
    return (ChallengeInfoBinding)bind(component, view, AppResources.layout.activity_challengeinfo1);
  }
}
