/*
 * Holds typed references to the seven views of the dialog_view_right layout: audioBg, audioButton
 * and audioCard, an avatarView, a contentContainer, a contentView frame and the outer
 * mainContainer. No bindable variables are declared, so the class only exposes views and sets
 * nothing on them. Inflation and binding go through ViewDataBinding with the dialog_view_right id,
 * and the overloads without a component pass DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class DialogViewRightBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout audioBg;

  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final CardView audioCard;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RCRelativeLayout contentContainer;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ConstraintLayout mainContainer;

  public DialogViewRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout audioBg, NoRippleAudioButton audioButton, CardView audioCard,
      AvatarView avatarView, RCRelativeLayout contentContainer, FrameLayout contentView,
      ConstraintLayout mainContainer) {
    // Java requires the super call first; the view fields are then assigned in the same order as
    // the constructor parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBg = audioBg;
    this.audioButton = audioButton;
    this.audioCard = audioCard;
    this.avatarView = avatarView;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static DialogViewRightBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and no attachment, using the default
    // component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewRightBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewRightBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the binding built for dialog_view_right is expected to be this type.
    return (DialogViewRightBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.dialog_view_right, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogViewRightBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; a non-null root also lets the
    // layout's root attributes be resolved against that parent.
    return (DialogViewRightBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.dialog_view_right, root, attachToRoot, component);
  }

  public static DialogViewRightBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewRightBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that already exists, such as one inflated from dialog_view_right elsewhere;
    // no new views are created.
    return (DialogViewRightBinding)bind(component, view, AppResources.layout.dialog_view_right);
  }
}
