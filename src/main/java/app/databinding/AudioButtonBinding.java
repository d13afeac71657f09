/*
 * Holds a typed reference to the image view of the audio button layout and offers static factories
 * that either inflate that layout or bind an existing view of it. Every inflate variant funnels
 * into ViewDataBinding.inflateInternal with the same layout resource, and both bind variants
 * funnel into ViewDataBinding.bind. In each case the result is cast to this abstract type, so
 * callers get the binding the data binding library maps to that resource. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which is null unless a default
 * was set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class AudioButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView buttonImage;

    /**
     * Stores the child view that the concrete subclass resolved; the superclass keeps the root
     * view, the binding component and the count of observed local fields.
     */
    public AudioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView buttonImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonImage = buttonImage;
    }

    @NonNull
    public static AudioButtonBinding inflateView(@NonNull LayoutInflater inflater) {
        return AudioButtonBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioButtonBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return AudioButtonBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioButtonBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AudioButtonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_audio_button_no_ripple, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AudioButtonBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AudioButtonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_audio_button_no_ripple, null, false, component);
    }

    public static AudioButtonBinding bindView(@NonNull View view) {
        return AudioButtonBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioButtonBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (AudioButtonBinding)bind(component, view, AppResources.layout.layout_audio_button_no_ripple);
    }
}
