/*
 * Binds the AI message layout to typed fields for a left dialog, a right dialog and a robot title,
 * plus one bindable view-model slot of type AvatarTextState. An instance comes either from binding
 * an already inflated view or from inflating the layout. Every entry point ends in
 * ViewDataBinding's bind or inflateInternal with the same layout id, and the result is cast to
 * this class. The view-model is set through the abstract setter and read back through the getter,
 * both working on mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dalvalor.ui.AvatarTextState;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.RobotTitleView;
import com.dorsara.cn.widget.LeftDialogView;
import com.dorsara.cn.widget.RightDialogView;

public abstract class AiMessageBinding3 extends ViewDataBinding {
  @NonNull
  public final LeftDialogView leftDialog;

  @NonNull
  public final RightDialogView rightDialog;

  @NonNull
  public final RobotTitleView robotTitle;

  /**
   * The getter returns this field as it is, so it stays null until something assigns it; the
   * setter is abstract, so the concrete subclass decides how a new value reaches the bound views.
   */
  @Bindable
  public AvatarTextState mVm;

  /**
   * The constructor parameter robot is stored in robotTitle, so the child views must be passed in
   * the order left, right, robot.
   */
  public AiMessageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LeftDialogView leftDialog, RightDialogView rightDialog, RobotTitleView robot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDialog = leftDialog;
    this.rightDialog = rightDialog;
    this.robotTitle = robot;
  }

  /**
   * Abstract, so every concrete binding for this layout must implement how the view-model is
   * stored and shown.
   */
  public abstract void setM5vm(@Nullable AvatarTextState vm);

  @Nullable
  public AvatarTextState getM5vm() {
    return mVm;
  }

  /**
   * Takes whatever default component DataBindingUtil holds, which is null unless one was set, and
   * then follows the deprecated overload.
   */
  public static AiMessageBinding3 bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiMessageBinding3 bindView(@NonNull final View view,
      @Nullable final Object component) {
    return (AiMessageBinding3)bind(component, view, AppResources.layout.layout_ai_message_5);
  }

  /**
   * Passes no parent, so the layout's root layout params are ignored and the returned view is not
   * attached anywhere.
   */
  @NonNull
  public static AiMessageBinding3 inflateView(@NonNull final LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static AiMessageBinding3 inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMessageBinding3 inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (AiMessageBinding3)inflateInternal(inflater, AppResources.layout.layout_ai_message_5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMessageBinding3 inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (AiMessageBinding3)inflateInternal(inflater, AppResources.layout.layout_ai_message_5, null, false, component);
  }
}
