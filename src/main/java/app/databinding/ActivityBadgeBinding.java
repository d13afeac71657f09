/*
 * Holds typed references to the views of the activity_badge_updated layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument fetches DataBindingUtil's default component. It then
 * forwards to its deprecated counterpart that takes a component, which passes the layout id to
 * ViewDataBinding and casts the result. The class is abstract and only stores views; it declares
 * no variables or binding logic of its own.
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
import com.dorsara.cn.ui.badge.BadgeView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityBadgeBinding extends ViewDataBinding {

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final YSTextview badgeName;

    @NonNull
    public final YSTextview badgeRequire;

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final LessonButton button;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LinearLayout detailViews;

    @NonNull
    public final GradientLayout gradientBg;

    @NonNull
    public final ImageView light1;

    @NonNull
    public final ImageView light2;

    @NonNull
    public final ImageView light3;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ImageView pillow;

    @NonNull
    public final LessonButton shareButton;

    @NonNull
    public final View step;

    @NonNull
    public final YSTextview title;

    /**
     * Each view argument is stored in its final field without checks. The bg argument fills
     * background and pilow fills pillow, so a caller must follow the argument order, not the
     * parameter names, to put each view where it belongs.
     */
    public ActivityBadgeBinding(Object bindingComponent, View root, int localFieldCount, BadgeView badge, YSTextview badgeName, YSTextview badgeRequire, AppCompatImageView bg, LessonButton button, LinearLayout buttonsLayout, LinearLayout detailViews, GradientLayout gradientBg, ImageView light1, ImageView light2, ImageView light3, LinearLayout mainContainer, LinearLayout mainLayout, ImageView pilow, LessonButton shareButton, View step, YSTextview title) {
        // bindingComponent and localFieldCount go straight to ViewDataBinding, which uses the
        // count to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.badgeName = badgeName;
        this.badgeRequire = badgeRequire;
        this.background = bg;
        this.button = button;
        this.buttonsLayout = buttonsLayout;
        this.detailViews = detailViews;
        this.gradientBg = gradientBg;
        this.light1 = light1;
        this.light2 = light2;
        this.light3 = light3;
        this.mainContainer = mainContainer;
        this.mainLayout = mainLayout;
        this.pillow = pilow;
        this.shareButton = shareButton;
        this.step = step;
        this.title = title;
    }

    public static ActivityBadgeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBadgeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_badge_updated instead of inflating a
        // new one; the cast assumes the returned binding is of this type.
        return (ActivityBadgeBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_badge_updated);
    }

    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBadgeBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated top view,
        // and the caller must add that view itself.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBadgeBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBadgeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_badge_updated, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBadgeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the top view gets no parent layout parameters and stays
        // detached until the caller adds it.
        return (ActivityBadgeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_badge_updated, null, false, component);
    }
}
