/*
 * Gives typed access to the seven views of layout_ko_fc_detail_view, built either by inflating
 * that layout or by binding a view tree already inflated from it. The three-argument inflate,
 * one-argument inflate and one-argument bind fill in DataBindingUtil's default component and
 * forward to their deprecated counterparts. Only those counterparts hand this layout id to
 * ViewDataBinding. No bindable variables are declared, so the binding only holds view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoFcDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview formula1;

  @NonNull
  public final YSTextview formula2;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final YSTextview romaji;

  @NonNull
  public final NoRippleAudioButton speaker;

  @NonNull
  public final RCRelativeLayout switchLayout;

  public KoFcDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview formula1, YSTextview formula2, ConstraintLayout mainContainer, ImageView pic,
      YSTextview romaji, NoRippleAudioButton speaker, RCRelativeLayout switchLayout) {
    // The base constructor has to run first: it stores _root and reserves _localFieldCount
    // observer slots before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.formula1 = formula1;
    this.formula2 = formula2;
    this.mainContainer = mainContainer;
    this.pic = pic;
    this.romaji = romaji;
    this.speaker = speaker;
    this.switchLayout = switchLayout;
  }

  @NonNull
  public static KoFcDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KoFcDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, but a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<KoFcDetailViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_fc_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static KoFcDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KoFcDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view comes back detached, and LayoutInflater drops its layout_
    // attributes because no parent can build parameters from them.
    return ViewDataBinding.<KoFcDetailViewBinding>inflateInternal(inflater, AppResources.layout.layout_ko_fc_detail_view, null, false, component);
  }

  public static KoFcDetailViewBinding bind(@NonNull View view) {
    // Same fallback to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KoFcDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree inflated from layout_ko_fc_detail_view, matching
    // the layout id passed here.
    return (KoFcDetailViewBinding)bind(component, view, AppResources.layout.layout_ko_fc_detail_view);
  }
}
