/*
 * Gives typed access to the views of the activity_daily_attendance layout. These include two
 * LottieAnimationView instances, three background images in a frame, two lesson buttons, two step
 * views and several text views. Static factories inflate the layout or bind an existing tree. Each
 * path passes the same layout resource to the base inflateInternal or bind, so the resource id,
 * not the method chosen, decides the concrete binding returned. Overloads without a component
 * resolve the default one from DataBindingUtil first. The constructor only stores views that a
 * concrete subclass has already found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class DailyAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.ImageView bg1;
    @NonNull
    public final android.widget.ImageView bg2;
    @NonNull
    public final android.widget.ImageView bg3;
    @NonNull
    public final android.widget.FrameLayout bgLayout;
    @NonNull
    public final com.dorsara.cn.widget.LessonButton button;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview continueDays;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView fireWorks;
    @NonNull
    public final android.widget.LinearLayout mainContainer;
    @NonNull
    public final com.dorsara.cn.widget.LessonButton shareButton;
    @NonNull
    public final android.view.View step;
    @NonNull
    public final android.view.View step2;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview streakTitle;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview streakTotalTitle;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview subTitle;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview title;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview totalDays;
    /**
     * Called by a concrete subclass once the views are located. super must come first, then each
     * of the eighteen arguments is copied into the field of the same name. Reordering the
     * parameters here without changing the subclass call would put views into the wrong fields.
     */
    public DailyAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView, android.widget.ImageView bg1
        , android.widget.ImageView bg2, android.widget.ImageView bg3, android.widget.FrameLayout bgLayout
        , com.dorsara.cn.widget.LessonButton button, android.widget.LinearLayout contentLayout
        , com.dorsara.cn.widget.YSTextview continueDays, com.airbnb.lottie.LottieAnimationView fireWorks
        , android.widget.LinearLayout mainContainer, com.dorsara.cn.widget.LessonButton shareButton
        , android.view.View step, android.view.View step2, com.dorsara.cn.widget.YSTextview streakTitle
        , com.dorsara.cn.widget.YSTextview streakTotalTitle, com.dorsara.cn.widget.YSTextview subTitle
        , com.dorsara.cn.widget.YSTextview title, com.dorsara.cn.widget.YSTextview totalDays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.bgLayout = bgLayout;
        this.button = button;
        this.contentLayout = contentLayout;
        this.continueDays = continueDays;
        this.fireWorks = fireWorks;
        this.mainContainer = mainContainer;
        this.shareButton = shareButton;
        this.step = step;
        this.step2 = step2;
        this.streakTitle = streakTitle;
        this.streakTotalTitle = streakTotalTitle;
        this.subTitle = subTitle;
        this.title = title;
        this.totalDays = totalDays;
    }
    @NonNull
    public static DailyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload with the default component, so both
        // paths share one inflation call.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DailyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and false leave the tree unattached, so an activity would pass the binding's
        // root view to its content itself.
        return inflateInternal(inflater, AppResources.layout.activity_daily_attendance, null, false, bindingComponent);
    }
    @NonNull
    public static DailyAttendanceBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload, keeping root
        // and attachToRoot unchanged.
        return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DailyAttendanceBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout params for the new tree. With true,
        // the tree is added to root as well.
        return inflateInternal(inflater, AppResources.layout.activity_daily_attendance, root, attachToRoot, bindingComponent);
    }
    public static DailyAttendanceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DailyAttendanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from activity_daily_attendance. The base
        // bind returns a ViewDataBinding, which is cast to this type.
        return (DailyAttendanceBinding)bind(bindingComponent, view, AppResources.layout.activity_daily_attendance);
    }
}
