/*
 * Binds the cl_ending layout to its picture view, its title text and one bindable ClEndingVm. The
 * views are fixed at construction. The view model sits in mVm, is read back through getVm, and is
 * meant to be set through the abstract setVm. Inflation and binding both go through
 * ViewDataBinding with the cl_ending id and, unless the caller passes one, the default component.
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

import app.lesson.panel.ClEndingVm;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class ClEndingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView pic;

    @NonNull
    public final YSTextview title;

    @Bindable
    public ClEndingVm mVm;

    public ClEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView pic, YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pic = pic;
        this.title = title;
    }

    /**
     * Abstract, so how a new view model reaches title and pic is left to the concrete subclass.
     * The signature accepts null.
     */
    public abstract void setVm(@Nullable ClEndingVm vm);

    /**
     * Only reads mVm, so it returns null until a view model has been stored, whatever setVm did
     * with it.
     */
    @Nullable
    public ClEndingVm getVm() {
        return mVm;
    }

    @NonNull
    public static ClEndingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // The attach-capable path; the cl_ending id here must match the one in the other inflate
        // overload and in bind.
        return ViewDataBinding.<ClEndingBinding>inflateInternal(inflater, AppResources.layout.cl_ending, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ClEndingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClEndingBinding>inflateInternal(inflater, AppResources.layout.cl_ending, null, false, component);
    }

    public static ClEndingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClEndingBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ClEndingBinding>bind(component, view, AppResources.layout.cl_ending);
    }
}
