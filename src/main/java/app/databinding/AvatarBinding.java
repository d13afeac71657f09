/*
 * Connects layout_avatar to its container and image views, and creates that binding either by
 * inflating the layout or by attaching to a view already inflated from it. Overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to an overload that
 * takes one. Every inflation therefore ends in ViewDataBinding.inflateInternal, and every bind
 * ends in ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;

/**
 * 头像布局
 */
public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final RCRelativeLayout avatarContainer;

    @NonNull
    public final ImageView avatarImg;


    /**
     * The fourth argument is stored as avatarContainer and the fifth as avatarImg, so the views
     * must be passed in that order; the local field count goes to ViewDataBinding unchanged.
     */
    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RCRelativeLayout avatarContainer, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.avatarImg = avatarImage;
    }

    @NonNull
    public static AvatarBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AvatarBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are also added to root; the binding is
        // returned in both cases.
        return ViewDataBinding.<AvatarBinding>inflateInternal(layoutInflater, AppResources.layout.layout_avatar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AvatarBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<AvatarBinding>inflateInternal(layoutInflater, AppResources.layout.layout_avatar, null, false, component);
    }

    public static AvatarBinding bindView(@NonNull View view) {
        return AvatarBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarBinding bindView(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id, so the cast to this type holds only when the view
        // comes from layout_avatar.
        return (AvatarBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_avatar);
    }

    @NonNull
    public static AvatarBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return AvatarBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
