/*
 * Typed holder for the views of the layout_ai_message_3 layout plus one bindable item, m3vm. The
 * static inflate and bind methods build or attach the view tree through the data binding library,
 * which returns a concrete subclass that this type is cast from and that supplies setM3vm. Callers
 * read avatarView, image and container directly and hand an item in through setM3vm; getM3vm only
 * reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dalvalor.ui.AvatarPicUiItem;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.YSTextview;

public abstract class AiMessageBinding2 extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final YSTextview image;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Read back by getM3vm; it stays null until a value is stored in it, and nothing in this class
     * stores one.
     */
    @Bindable
    public AvatarPicUiItem m3vm;

    public AiMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AvatarView avatar, YSTextview image, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatar;
        this.image = image;
        this.container = container;
    }

    /**
     * Has no body here; it runs on the concrete subclass instance that inflate or bind returns.
     */
    public abstract void setM3vm(@Nullable AvatarPicUiItem m3vm);

    @Nullable
    public AvatarPicUiItem getM3vm() {
        return m3vm;
    }

    @NonNull
    public static AiMessageBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiMessageBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the new
        // view is not added to it.
        return (AiMessageBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_message_3, root, attachToRoot, component);
    }

    @NonNull
    public static AiMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiMessageBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return (AiMessageBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ai_message_3, null, false, component);
    }

    public static AiMessageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiMessageBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (AiMessageBinding2)bind(component, view, AppResources.layout.layout_ai_message_3);
    }
}
