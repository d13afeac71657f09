/*
 * Wraps a layout of a RecyclerView inside a FrameLayout container and exposes both as final
 * fields. The binding has no variables, so a caller sets the adapter and layout manager on
 * recyclerView directly. Every factory names layout_select_view, and the shorter overloads only
 * supply the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Abstract, so the only way to obtain one is through the static factories.
 */
public abstract class SelectViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout recyclerViewContainer;

    /**
     * rv fills recyclerView and rvContainer fills recyclerViewContainer, by position.
     */
    public SelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , FrameLayout rvContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rv;
        this.recyclerViewContainer = rvContainer;
    }

    // binding inflation
    @NonNull
    public static SelectViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Built without a parent, so the caller must attach the returned root before it is shown.
        return (SelectViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_select_view, null, false, bindingComponent);
    }

    @NonNull
    public static SelectViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the container is added to root straight away.
        return (SelectViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_select_view, root, attachToRoot, bindingComponent);
    }

    public static SelectViewBinding bindView(@NonNull android.view.View view) {
        // Uses the default component, which may be null.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectViewBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast to SelectViewBinding fails for views from any other layout.
        return (SelectViewBinding)bind(bindingComponent, view, AppResources.layout.layout_select_view);
    }
}
