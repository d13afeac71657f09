/*
 * Wraps a small label layout made of a rounded container and a custom text view, and exposes both
 * as final fields. A binding comes from inflating the layout, with or without a parent, or from
 * binding a view that already exists. The overloads without a component fill in DataBindingUtil's
 * default component and then delegate, and every path ends in the base ViewDataBinding with this
 * one layout resource.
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
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class LabelTextBinding extends ViewDataBinding {
    @NonNull
    public final RCRelativeLayout labelContainer;

    @NonNull
    public final YSTextview labelTxt;

    /**
     * Stores the container and the text view as given. Their types differ, so a swapped order
     * would not compile.
     */
    public LabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RCRelativeLayout labelContainer, YSTextview labelTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelContainer = labelContainer;
        this.labelTxt = labelTxt;
    }

    @NonNull
    public static LabelTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The label is inflated detached, so the caller must add the root to a parent before it is
        // shown.
        return (LabelTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_label_text, null, false, bindingComponent);
    }

    @NonNull
    public static LabelTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the label's views are added to root straight away.
        return (LabelTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_label_text, root, attachToRoot, bindingComponent);
    }

    public static LabelTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by this layout resource, and the result is cast to the label binding
        // type.
        return (LabelTextBinding)bind(bindingComponent, view, AppResources.layout.layout_label_text);
    }
}
