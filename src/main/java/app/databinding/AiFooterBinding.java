/*
 * Binds the ai_footer layout, whose only named view is the FrameLayout kept in footer. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind.
 * Each passes the ai_footer id, plus the default component when the caller gives none.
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

public abstract class AiFooterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout footer;

    /**
     * footer is final and set once here, so a binding never switches to another container. A
     * different FrameLayout needs a new binding.
     */
    public AiFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
    }

    @NonNull
    public static AiFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the footer root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AiFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AiFooterBinding>inflateInternal(inflater, AppResources.layout.ai_footer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AiFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AiFooterBinding>inflateInternal(inflater, AppResources.layout.ai_footer, null, false, component);
    }

    /**
     * Binds an existing ai_footer root instead of inflating a new one.
     */
    public static AiFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<AiFooterBinding>bind(component, view, AppResources.layout.ai_footer);
    }
}
