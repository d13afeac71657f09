/*
 * Binds the activity_xp_amp layout to a single XpAmpView field, xpAmp, with no layout variables.
 * The public inflate and bind methods only add DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind
 * and return the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.ui.challenge.XpAmpView;

public abstract class XpAmpBinding extends ViewDataBinding {
    @NonNull
    public final XpAmpView xpAmp;
    public XpAmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XpAmpView xpAmp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xpAmp = xpAmp;
    }
    @NonNull
    public static XpAmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root, yet the binding for the
        // inflated layout, not root, is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XpAmpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XpAmpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XpAmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XpAmpBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_xp_amp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static XpAmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // container.
        return ViewDataBinding.<XpAmpBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_xp_amp, null, false, component);
    }
    @Deprecated
    public static XpAmpBinding bind(@NonNull View view, @Nullable Object component) {
        return (XpAmpBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_xp_amp);
    }
}
