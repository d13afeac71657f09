/*
 * Binds the component_detail_view layout, exposing its ConstraintLayout container, a
 * MotherLocaleTextView and a plain TextView as final fields. Callers either inflate the layout
 * through the inflateFrom overloads or wrap an existing root through bindView. Both paths fill in
 * the default binding component, then call the deprecated variants that take a component
 * explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MotherLocaleTextView;

public abstract class ComponentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout baseContainer;

    @NonNull
    public final MotherLocaleTextView textView;

    @NonNull
    public final TextView transView;

    /**
     * Called with the views already located in the inflated layout; baseContainer, textView and
     * transView are final, so they stay fixed for the binding's lifetime.
     */
    public ComponentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout baseContainer
        , MotherLocaleTextView textView, TextView transView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.textView = textView;
        this.transView = transView;
    }

    @NonNull
    public static ComponentDetailBinding inflateFrom(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so a component set globally through
        // DataBindingUtil applies to bindings created here.
        return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentDetailBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentDetailBinding inflateFromWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentDetailBinding>inflateInternal(inflater, AppResources.layout.component_detail_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ComponentDetailBinding inflateFromParentWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentDetailBinding>inflateInternal(inflater, AppResources.layout.component_detail_view, parent, attachToParent, component);
    }

    public static ComponentDetailBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentDetailBinding bindViewWithComponent(@NonNull View root,
        @Nullable Object component) {
        // Reuses an already inflated view; the cast assumes the binding registered for
        // component_detail_view is a ComponentDetailBinding, so root should be the root of that
        // layout.
        return (ComponentDetailBinding)bind(component, root, AppResources.layout.component_detail_view);
    }
}
