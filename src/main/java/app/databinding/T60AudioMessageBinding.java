/*
 * Holds the eight views of the t60_audio_message layout: an avatar, content containers, a Lottie
 * play bar, a play button, and a slow-play button with its icon. Static factories create an
 * instance in one of two ways. They either inflate the layout through
 * ViewDataBinding.inflateInternal, optionally into a parent, or bind a view that is already
 * inflated through ViewDataBinding.bind. Overloads without a component use DataBindingUtil's
 * default one. Because the type is abstract, these calls return a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.SemiSquareButton;

public abstract class T60AudioMessageBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final RCRelativeLayout contentContainer;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final LottieAnimationView playBar;
    @NonNull
    public final FrameLayout playBtn;
    @NonNull
    public final SemiSquareButton slowPlayBtn;
    @NonNull
    public final NoRippleAudioButton slowPlayBtnIcon;

    /**
     * Views are stored by parameter position. contentView and playBtn are both FrameLayout, so a
     * caller that swaps them still compiles but gets the wrong fields.
     */
    public T60AudioMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView, RCRelativeLayout contentContainer, FrameLayout contentView, ConstraintLayout mainContainer, LottieAnimationView playBar, FrameLayout playBtn, SemiSquareButton slowPlayBtn, NoRippleAudioButton slowPlayBtnIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentContainer = contentContainer;
        this.contentView = contentView;
        this.mainContainer = mainContainer;
        this.playBar = playBar;
        this.playBtn = playBtn;
        this.slowPlayBtn = slowPlayBtn;
        this.slowPlayBtnIcon = slowPlayBtnIcon;
    }

    @NonNull
    public static T60AudioMessageBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static T60AudioMessageBinding inflateViewWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true for attachToParent adds the root to parent; the binding is returned in both
        // cases.
        return inflateViewWithAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static T60AudioMessageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<T60AudioMessageBinding>inflateInternal(inflater, AppResources.layout.t60_audio_message, null, false, component);
    }
    @Deprecated
    @NonNull
    public static T60AudioMessageBinding inflateViewWithAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<T60AudioMessageBinding>inflateInternal(inflater, AppResources.layout.t60_audio_message, parent, attachToParent, component);
    }

    public static T60AudioMessageBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static T60AudioMessageBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the given view under the t60_audio_message layout id and narrows it
        // to this type.
        return (T60AudioMessageBinding) ViewDataBinding.<T60AudioMessageBinding>bind(component, view, AppResources.layout.t60_audio_message);
    }

}
