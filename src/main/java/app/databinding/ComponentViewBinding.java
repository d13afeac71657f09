/*
 * Wraps a layout that pairs a title text view with a flow layout, and exposes both as final
 * fields. There are no bindable variables and no setters, so the binding only saves view lookups.
 * All inflate paths use layout_component_view, either detached or under a parent, and bindView
 * attaches the same typed access to a view that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class ComponentViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final PowerFlowLayout componentsLayout;
    @NonNull
    public final TextView componentTitle;

    /**
     * The ctitle argument becomes componentTitle, and because the views are passed by position,
     * the argument order must follow the field order.
     */
    public ComponentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PowerFlowLayout componentsLayout
        , TextView ctitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentsLayout = componentsLayout;
        this.componentTitle = ctitle;
    }

    // binding inflation
    @NonNull
    public static ComponentViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means layout parameters from the layout's root element are not resolved
        // against any parent until the caller adds the view.
        return (ComponentViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_component_view, null, false, bindingComponent);
    }

    @NonNull
    public static ComponentViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same resource as the detached path; only the parent and attach flag differ.
        return (ComponentViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_component_view, root, attachToRoot, bindingComponent);
    }

    public static ComponentViewBinding bindView(@NonNull android.view.View view) {
        // Fills in the default component so most callers need only the view.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentViewBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casting the result ties this method to layout_component_view; a view from any other
        // layout makes the cast fail at runtime.
        return (ComponentViewBinding)bind(bindingComponent, view, AppResources.layout.layout_component_view);
    }
}
