/*
 * Binds the cl_culture layout to typed view fields, pic and title, and to one layout variable that
 * holds a CultureViewModel. Callers get an instance through the static inflate and bind factories.
 * The non-deprecated factories only add DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 * Storing vm is left to the abstract setVm; getVm only reads back mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lesson.panel.CultureViewModel;
import com.dorsara.cn.widget.YSTextview;

public abstract class CultureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView pic;
    @NonNull
    public final YSTextview title;
    @Bindable
    public CultureViewModel mVm;

    public CultureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView pic, YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pic = pic;
        this.title = title;
    }
    public abstract void setVm(@Nullable CultureViewModel vm);
    @Nullable
    public CultureViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CultureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CultureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CultureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CultureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CultureBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.cl_culture, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CultureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root's XML layout params are
        // not applied until the caller adds the view to a parent.
        return ViewDataBinding.<CultureBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.cl_culture, null, false, component);
    }
    @Deprecated
    public static CultureBinding bind(@NonNull View view, @Nullable Object component) {
        return (CultureBinding)bind(component, view, com.dorsara.cn.AppResources.layout.cl_culture);
    }
}
