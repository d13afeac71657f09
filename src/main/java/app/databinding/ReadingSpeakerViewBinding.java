/*
 * Wraps layout_reading_speaker_view, whose only exposed view is the speakersLayout FrameLayout,
 * and creates the binding by inflation or by binding an existing view. Every shorter overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that
 * accepts it.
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
 * 阅读的发音人视图
 */
public abstract class ReadingSpeakerViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout speakersLayout;


    /**
     * Only one view reference is passed after the field count, and it is kept in the final
     * speakersLayout field.
     */
    public ReadingSpeakerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout speakersLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speakersLayout = speakersLayout;
    }

    @NonNull
    public static ReadingSpeakerViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged together with the default component.
        return ReadingSpeakerViewBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadingSpeakerViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only place here that pairs a caller-given parent with layout_reading_speaker_view;
        // the binding is returned whether or not the views were attached.
        return ViewDataBinding.<ReadingSpeakerViewBinding>inflateInternal(layoutInflater, AppResources.layout.layout_reading_speaker_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReadingSpeakerViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Equivalent to passing a null root and false, so the result is a detached tree.
        return ViewDataBinding.<ReadingSpeakerViewBinding>inflateInternal(layoutInflater, AppResources.layout.layout_reading_speaker_view, null, false, component);
    }

    public static ReadingSpeakerViewBinding bindView(@NonNull View view) {
        return ReadingSpeakerViewBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadingSpeakerViewBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_reading_speaker_view inflation for this cast,
        // because the binding type is resolved from the layout id.
        return (ReadingSpeakerViewBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_reading_speaker_view);
    }

    @NonNull
    public static ReadingSpeakerViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        // Shortest form: it ends up inflating with no parent and the default component.
        return ReadingSpeakerViewBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
