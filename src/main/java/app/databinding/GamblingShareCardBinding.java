/*
 * Collects typed references to the thirteen views of the gambling share card layout, from the app
 * icon and avatar through to the title texts. Static factories either inflate that layout or bind
 * a view already inflated from it. Each factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the one layout resource and casts the result to this abstract type, so
 * callers get the binding the library maps to that resource. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), which may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class GamblingShareCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final RCRelativeLayout iconLayout;
    @NonNull
    public final ImageView line;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final YSTextview shareCardSubIntro;
    @NonNull
    public final YSTextview shareDate;
    @NonNull
    public final FrameLayout shareLayout;
    @NonNull
    public final YSTextview shareSubTitle;
    @NonNull
    public final YSTextview subtitle;
    @NonNull
    public final YSTextview title;

    /**
     * Parameters follow the alphabetical order of the fields, and each is stored unchanged.
     * Several parameters share a type, such as the YSTextview and ImageView ones, so swapping two
     * of them still compiles but wires the wrong view. The subclass call must therefore match this
     * order exactly.
     */
    public GamblingShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIcon,
            AvatarView avatar, LinearLayout bottomLayout, AppCompatImageView cover, RCRelativeLayout iconLayout,
            ImageView line, ConstraintLayout mainContainer, YSTextview shareCardSubIntro,
            YSTextview shareDate, FrameLayout shareLayout, YSTextview shareSubTitle, YSTextview subtitle,
            YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.avatar = avatar;
        this.bottomLayout = bottomLayout;
        this.cover = cover;
        this.iconLayout = iconLayout;
        this.line = line;
        this.mainContainer = mainContainer;
        this.shareCardSubIntro = shareCardSubIntro;
        this.shareDate = shareDate;
        this.shareLayout = shareLayout;
        this.shareSubTitle = shareSubTitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static GamblingShareCardBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the card is detached and carries no
        // parent layout params until the caller places it somewhere.
        return GamblingShareCardBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamblingShareCardBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return GamblingShareCardBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamblingShareCardBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (GamblingShareCardBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.gambling_share_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GamblingShareCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (GamblingShareCardBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.gambling_share_card, null, false, component);
    }

    public static GamblingShareCardBinding bindView(@NonNull View view) {
        return GamblingShareCardBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GamblingShareCardBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Nothing is inflated here; the existing view should come from this layout resource, which
        // the library uses to choose the binding class.
        return (GamblingShareCardBinding)bind(component, view, AppResources.layout.gambling_share_card);
    }
}
