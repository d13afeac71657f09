/*
 * Holds typed references to the views of the badge_wall_view layout and offers static factories
 * that either inflate that layout or attach to a tree already inflated from it. Every factory ends
 * in inflateInternal or the base bind with the same layout resource, so that resource id decides
 * which concrete binding comes back. The overloads without a component argument only add the
 * default component from DataBindingUtil before delegating. The class is abstract, so the
 * constructor is reached through a concrete subclass that has already located the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class BadgeWallViewBinding extends ViewDataBinding {
    @NonNull
    public final com.dorsara.cn.widget.YSTextview badgeTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView earnedRv;
    @NonNull
    public final android.widget.FrameLayout expandButton;
    @NonNull
    public final android.widget.ImageView expandIcon;
    @NonNull
    public final android.widget.LinearLayout expandLayoutButton;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview expandLayoutTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView unearnedRv;
    /**
     * A concrete subclass calls this after mapping the view tree. The base constructor must run
     * first, then each view argument is stored in its matching final field, so the argument order
     * must line up with the field list.
     */
    public BadgeWallViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorsara.cn.widget.YSTextview badgeTitle, androidx.recyclerview.widget.RecyclerView earnedRv
        , android.widget.FrameLayout expandButton, android.widget.ImageView expandIcon
        , android.widget.LinearLayout expandLayoutButton, com.dorsara.cn.widget.YSTextview expandLayoutTxt
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , androidx.recyclerview.widget.RecyclerView unearnedRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTitle = badgeTitle;
        this.earnedRv = earnedRv;
        this.expandButton = expandButton;
        this.expandIcon = expandIcon;
        this.expandLayoutButton = expandLayoutButton;
        this.expandLayoutTxt = expandLayoutTxt;
        this.shareIcon = shareIcon;
        this.unearnedRv = unearnedRv;
    }
    @NonNull
    public static BadgeWallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BadgeWallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the new tree without a parent and without
        // parent layout params, so the caller must add the root view to the screen itself.
        return inflateInternal(inflater, AppResources.layout.badge_wall_view, null, false, bindingComponent);
    }
    @NonNull
    public static BadgeWallViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BadgeWallViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. When false, root only
        // supplies layout params and may be null.
        return inflateInternal(inflater, AppResources.layout.badge_wall_view, root, attachToRoot, bindingComponent);
    }
    public static BadgeWallViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BadgeWallViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from badge_wall_view. The base bind returns
        // a ViewDataBinding, and the cast works because that layout maps to a subclass of this
        // type.
        return (BadgeWallViewBinding)bind(bindingComponent, view, AppResources.layout.badge_wall_view);
    }
}
