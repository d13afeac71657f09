/*
 * Abstract binding holding typed references to the views of the activity_login layout. These
 * include three YSTextview labels, a background image, a Lottie logo, a progress bar and a start
 * button. The static inflate and bind overloads route to ViewDataBinding.inflateInternal and bind
 * with that layout id, supplying DataBindingUtil's default component when the caller omits one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class LoginBinding4 extends ViewDataBinding {

    @NonNull
    public final YSTextview appName;
    @NonNull
    public final YSTextview appSlogan;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final YSTextview login;
    @NonNull
    public final LottieAnimationView logo;
    @NonNull
    public final YSProgressBar progress;
    @NonNull
    public final LessonButton start;

    /**
     * Copies each view into its final field; appName, appSlogan and login share the YSTextview
     * type, so a caller that swaps them still compiles.
     */
    public LoginBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                         YSTextview appName, YSTextview appSlogan, ImageView bgImage, YSTextview login,
                         LottieAnimationView logo, YSProgressBar progress, LessonButton start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.appSlogan = appSlogan;
        this.bgImage = bgImage;
        this.login = login;
        this.logo = logo;
        this.progress = progress;
        this.start = start;
    }

    @NonNull
    public static LoginBinding4 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root stands alone.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding4 inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<LoginBinding4>inflateInternal(inflater,
                AppResources.layout.activity_login, null, false, component);
    }

    @NonNull
    public static LoginBinding4 inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding4 inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginBinding4>inflateInternal(inflater, AppResources.layout.activity_login, root, attachToRoot, component);
    }

    public static LoginBinding4 bind(@NonNull View view) {
        // Binds an already inflated activity_login hierarchy under the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding4 bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of an already inflated view of this layout and casts it
        // to this type.
        return (LoginBinding4) bind(component, view, AppResources.layout.activity_login);
    }
}
