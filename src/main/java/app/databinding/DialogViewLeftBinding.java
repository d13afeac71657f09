/*
 * Wraps the dialog_view_left layout in a typed object whose seven final, non-null fields point at
 * its named views: an avatar, an audio card with a gradient background and button, content
 * containers and an outer ConstraintLayout. No bindable variable is declared, so the binding gives
 * direct view access only. Instances come from the static factories. These either inflate the
 * layout or wrap a view already inflated from it, and the no-component forms pass
 * DataBindingUtil's default component on to the deprecated component-taking forms.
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

public abstract class DialogViewLeftBinding extends ViewDataBinding {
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

  /**
   * The views arrive by position and must follow the field order shown. A caller has to pass them
   * exactly in this sequence for each field to hold the intended view.
   */
  public DialogViewLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout audioBg, NoRippleAudioButton audioButton, CardView audioCard,
      AvatarView avatarView, RCRelativeLayout contentContainer, FrameLayout contentView,
      ConstraintLayout mainContainer) {
    // Java requires the superclass constructor to run first. It records the binding component, the
    // root view and the count of locally observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBg = audioBg;
    this.audioButton = audioButton;
    this.audioCard = audioCard;
    this.avatarView = avatarView;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.mainContainer = mainContainer;
  }

  public static DialogViewLeftBinding bindView(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewLeftBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from dialog_view_left.
    return (DialogViewLeftBinding)bind(component, view, AppResources.layout.dialog_view_left);
  }

  @NonNull
  public static DialogViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewLeftBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters. The view is added to root only if
    // attachToRoot is true.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewLeftBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like inflateAttach but takes a caller-chosen component, which decides where binding
    // adapters for this instance are looked up.
    return (DialogViewLeftBinding)inflateInternal(inflater, AppResources.layout.dialog_view_left, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogViewLeftBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view detached, so the caller must add it
    // to a parent.
    return (DialogViewLeftBinding)inflateInternal(inflater, AppResources.layout.dialog_view_left, null, false, component);
  }
}
