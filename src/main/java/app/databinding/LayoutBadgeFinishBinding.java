/*
 * Gives typed access to the one container view of the layout_badge_finish layout and static
 * helpers that inflate that layout or bind an existing tree from it. The overloads without a
 * component use the default one, and all of them resolve through the library by the same layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class LayoutBadgeFinishBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout badgeContainer;

    /**
     * _localFieldCount and _root go to the superclass first, and the container passed in is then
     * kept for the binding's lifetime.
     */
    public LayoutBadgeFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout badgeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeContainer = badgeContainer;
    }

    @NonNull
    public static LayoutBadgeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBadgeFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes the root and the attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBadgeFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation with a parent ends here. inflateInternal inflates layout_badge_finish and
        // returns the binding mapped to that id.
        return (LayoutBadgeFinishBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_badge_finish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBadgeFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the caller has to place the returned root view
        // itself.
        return (LayoutBadgeFinishBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_badge_finish, null, false, component);
    }

    public static LayoutBadgeFinishBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_badge_finish, because the binding lookup is keyed by
        // that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBadgeFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBadgeFinishBinding)bind(component, view, AppResources.layout.layout_badge_finish);
    }
}
