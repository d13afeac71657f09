/*
 * Binds the activity_premium_advantage_page layout to eight view fields, among them a HeaderBar, a
 * LottieAnimationView, a LessonButton and a plain View named step. No layout variables are
 * declared, so the binding only carries view references. The three public factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;

public abstract class PremiumAdvantageBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar header;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final LessonButton nextBtn;
    @NonNull
    public final LinearLayout staticLayout;
    /**
     * Typed only as View, so callers must cast it before using any subclass methods.
     */
    @NonNull
    public final View step;
    @NonNull
    public final TextView title;
    /**
     * Parameters are in alphabetical order of field name, header through title, and each is
     * assigned to the field of the same name. Swapping two arguments of the same type, such as
     * infoLayout and staticLayout, would compile but bind the wrong views.
     */
    public PremiumAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderBar header, LinearLayout infoLayout, LottieAnimationView lottieView,
        RelativeLayout main, LessonButton nextBtn, LinearLayout staticLayout, View step,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.infoLayout = infoLayout;
        this.lottieView = lottieView;
        this.main = main;
        this.nextBtn = nextBtn;
        this.staticLayout = staticLayout;
        this.step = step;
        this.title = title;
    }
    @NonNull
    public static PremiumAdvantageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PremiumAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PremiumAdvantageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PremiumAdvantageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PremiumAdvantageBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_premium_advantage_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PremiumAdvantageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false mean the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<PremiumAdvantageBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_premium_advantage_page, null, false, component);
    }
    @Deprecated
    public static PremiumAdvantageBinding bind(@NonNull View view, @Nullable Object component) {
        return (PremiumAdvantageBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_premium_advantage_page);
    }
}
