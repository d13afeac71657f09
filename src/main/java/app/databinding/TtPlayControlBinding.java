/*
 * Exposes the eleven views of the layout_tt_play_controll layout as final fields. They are the
 * backward, forward and play images, a seek bar with current and total time labels, a speed label,
 * a playlist icon and two containers. Static factories inflate that layout, with or without a
 * parent, or bind a view that already exists. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated component-taking ones, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class TtPlayControlBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout controlContainer;
    @NonNull
    public final ImageView ivBackward;
    @NonNull
    public final ImageView ivForward;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llProgressContainer;
    @NonNull
    public final ImageView playListIcon;
    @NonNull
    public final RelativeLayout rlPlayControl;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final YSTextview speedBtn;
    @NonNull
    public final YSTextview tvCurrentTime;
    @NonNull
    public final YSTextview tvTotalTime;

    /**
     * The eleven views are matched only by position, and four of them are ImageView and three are
     * YSTextview. The caller's argument order therefore decides which field holds which view.
     */
    public TtPlayControlBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout controlContainer, ImageView ivBackward, ImageView ivForward, ImageView ivPlay, LinearLayout llProgressContainer, ImageView playListIcon, RelativeLayout rlPlayControl, SeekBar seekBar, YSTextview speedBtn, YSTextview tvCurrentTime, YSTextview tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlContainer = controlContainer;
        this.ivBackward = ivBackward;
        this.ivForward = ivForward;
        this.ivPlay = ivPlay;
        this.llProgressContainer = llProgressContainer;
        this.playListIcon = playListIcon;
        this.rlPlayControl = rlPlayControl;
        this.seekBar = seekBar;
        this.speedBtn = speedBtn;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }

    @NonNull
    public static TtPlayControlBinding inflateView(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated component overload with the default component; the deprecation
        // does not block this internal use.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TtPlayControlBinding inflateViewWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TtPlayControlBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // All three factories use this same layout id, so changing the layout resource means
        // updating each of them.
        return ViewDataBinding.<TtPlayControlBinding>inflateInternal(inflater, AppResources.layout.layout_tt_play_controll, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TtPlayControlBinding inflateViewWithAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<TtPlayControlBinding>inflateInternal(inflater, AppResources.layout.layout_tt_play_controll, parent, attachToParent, component);
    }

    public static TtPlayControlBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TtPlayControlBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type; if the view's binding has a different class,
        // the cast throws ClassCastException.
        return (TtPlayControlBinding) ViewDataBinding.<TtPlayControlBinding>bind(component, view, AppResources.layout.layout_tt_play_controll);
    }

}
