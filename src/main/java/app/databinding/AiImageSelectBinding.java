/*
 * Binds the image-select layout, which exposes one text view held as image and a bindable file
 * name whose setter is left to a concrete subclass. Each static factory ends in either
 * ViewDataBinding.inflateInternal or bind with layout_ai_image_select and casts the result, so
 * this class and that layout must stay in step. The shorter overloads only add the library's
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

/**
 * The class is abstract because setFileName has no body here, so instances come only from the
 * inflate and bind factories.
 */
public abstract class AiImageSelectBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final YSTextview image;
    // variables
    @Bindable
    public String mfileName;

    public AiImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YSTextview image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    // variable getters and setters
    @Nullable
    public String getFileName() {
        // Reads the field directly, so it returns null until setFileName has stored a value.
        return mfileName;
    }
    public abstract void setFileName(@Nullable String fileName);
    // binding inflation
    @NonNull
    public static AiImageSelectBinding inflateView(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, which may be null, so the deprecated overload must
        // accept null.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiImageSelectBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is built detached, and the caller
        // must add binding.getRoot() to a container itself.
        return (AiImageSelectBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_image_select, null, false, bindingComponent);
    }

    @NonNull
    public static AiImageSelectBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiImageSelectBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AiImageSelectBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_image_select, root, attachToRoot, bindingComponent);
    }

    public static AiImageSelectBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiImageSelectBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this view.
        return (AiImageSelectBinding)bind(bindingComponent, view, AppResources.layout.layout_ai_image_select);
    }
}
