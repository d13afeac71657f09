/*
 * Holds typed references to the ten views of the audio-speed layout and offers static ways to
 * inflate or bind that layout into a binding. Every inflate helper ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_audio_speed, and both bind helpers end in
 * ViewDataBinding.bind. The single-argument forms only add DataBindingUtil's default component and
 * then forward to the longer forms. The class is abstract, so callers get their instance from
 * these helpers rather than from a constructor call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.dorsara.cn.R;
import com.dorsara.cn.widget.ArcView;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

/**
 * Each field is final and set once in the constructor, so it points at the same view for the life
 * of the binding; callers reach views through these fields instead of looking them up.
 */
public abstract class ActivityAudioSpeedBinding extends ViewDataBinding {
    @NonNull
    public final ArcView arcView;
    @NonNull
    public final YSTextview audioSpeed;
    @NonNull
    public final HeaderBar header;
    @NonNull
    public final CardView playBtn;
    @NonNull
    public final NoRippleAudioButton playBtnIcon;
    @NonNull
    public final AppCompatImageView rabbit;
    @NonNull
    public final RCRelativeLayout ratioContainer;
    @NonNull
    public final Slider slider;
    @NonNull
    public final AppCompatImageView turtle;
    @NonNull
    public final YSTextview wordLayout;

    /**
     * _localFieldCount goes straight to the base class, which uses it to size how many observable
     * fields it can track. The view arguments are stored as given, so each one must be the view of
     * the matching type from the layout.
     */
    public ActivityAudioSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ArcView arcView, YSTextview audioSpeed, HeaderBar header, CardView playBtn,
                                        NoRippleAudioButton playBtnIcon, AppCompatImageView rabbit,
                                        RCRelativeLayout ratioContainer, Slider slider, AppCompatImageView turtle,
                                        YSTextview wordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcView = arcView;
        this.audioSpeed = audioSpeed;
        this.header = header;
        this.playBtn = playBtn;
        this.playBtnIcon = playBtnIcon;
        this.rabbit = rabbit;
        this.ratioContainer = ratioContainer;
        this.slider = slider;
        this.turtle = turtle;
        this.wordLayout = wordLayout;
    }

    @NonNull
    public static ActivityAudioSpeedBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Same as inflateViewWithComponent with the default component, so the view is inflated
        // with no parent and is not attached.
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioSpeedBinding inflateViewWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When viewGroup is not null, it supplies the root's layout params, and attachToRoot
        // decides whether the root is also added to it.
        return inflateViewWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioSpeedBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_audio_speed, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAudioSpeedBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // With a null parent and false, the root gets no layout params from a parent, and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_audio_speed, null, false, dataBindingComponent);
    }

    public static ActivityAudioSpeedBinding bindView(@NonNull View view) {
        // For views that already exist; the view must be the root of an inflated
        // activity_audio_speed layout.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioSpeedBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.activity_audio_speed to ViewDataBinding.bind so that the returned
        // binding is built for that layout; component may be null.
        return ViewDataBinding.bind(component, view, R.layout.activity_audio_speed);
    }
}
