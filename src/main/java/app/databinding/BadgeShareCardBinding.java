/*
 * Gives typed access to the views of the badge_in_share_card layout: two YSTextview labels and a
 * BadgeView, held in final fields that the constructor fills once. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants that
 * take a component. Those variants end in ViewDataBinding.inflateInternal for a fresh inflation,
 * or ViewDataBinding.bind for an existing root, both keyed by
 * AppResources.layout.badge_in_share_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.badge.BadgeView;
import com.dorsara.cn.widget.YSTextview;

public abstract class BadgeShareCardBinding extends ViewDataBinding {
    @NonNull
    public final YSTextview badgeRequireText;

    @NonNull
    public final YSTextview badgeTitleText;

    @NonNull
    public final BadgeView badgeView;

    /**
     * The _localFieldCount argument goes straight to ViewDataBinding, which sizes its tracking of
     * observable fields from it; the three views are stored as given.
     */
    public BadgeShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YSTextview badgeRequireText, YSTextview badgeTitleText
        , BadgeView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeRequireText = badgeRequireText;
        this.badgeTitleText = badgeTitleText;
        this.badgeView = badgeView;
    }

    @NonNull
    public static BadgeShareCardBinding inflateFrom(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build the root's layout params from it even when
        // attachToParent is false; with true, the inflated view is also added to parent.
        return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BadgeShareCardBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgeShareCardBinding inflateFromWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent, so the root element's layout_ attributes in the XML are not
        // turned into layout params.
        return ViewDataBinding.<BadgeShareCardBinding>inflateInternal(inflater, AppResources.layout.badge_in_share_card, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BadgeShareCardBinding inflateFromParentWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<BadgeShareCardBinding>inflateInternal(inflater, AppResources.layout.badge_in_share_card, parent, attachToParent, component);
    }

    public static BadgeShareCardBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeShareCardBinding bindViewWithComponent(@NonNull View root,
        @Nullable Object component) {
        return (BadgeShareCardBinding)bind(component, root, AppResources.layout.badge_in_share_card);
    }
}
