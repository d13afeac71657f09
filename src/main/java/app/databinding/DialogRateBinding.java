/*
 * Binds the dialog_rate layout: a rounded card, a constraint container, title and subtitle texts,
 * a rate button, a not-now text and two Space views. No bindable variables exist, so dialog text
 * and click handling are set on these view fields directly. Every factory method ends in
 * ViewDataBinding with the dialog_rate id. The overloads without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class DialogRateBinding extends ViewDataBinding {
    @NonNull
    public final RCRelativeLayout cardView;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final YSTextview notNowBtn;

    @NonNull
    public final LessonButton rateBtn;

    /**
     * space and titleSpace are Space views, which draw nothing and only take up room. They are
     * exposed for spacing changes such as size or visibility, not for content.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final YSTextview subtitle;

    @NonNull
    public final YSTextview title;

    @NonNull
    public final Space titleSpace;

    /**
     * Parameters follow alphabetical field order, so the three YSTextview and the two Space
     * arguments must be passed in exactly that sequence. A swap would compile but bind the wrong
     * views.
     */
    public DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RCRelativeLayout cardView, ConstraintLayout mainContainer, YSTextview notNowBtn,
                                LessonButton rateBtn, Space space, YSTextview subtitle, YSTextview title,
                                Space titleSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.mainContainer = mainContainer;
        this.notNowBtn = notNowBtn;
        this.rateBtn = rateBtn;
        this.space = space;
        this.subtitle = subtitle;
        this.title = title;
        this.titleSpace = titleSpace;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false. A dialog host usually takes the
        // returned root as its content view rather than having it attached here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, AppResources.layout.dialog_rate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, AppResources.layout.dialog_rate, null, false, component);
    }

    /**
     * Use this on a view already inflated from dialog_rate; it binds that existing view instead of
     * inflating a new one.
     */
    public static DialogRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<DialogRateBinding>bind(component, view, AppResources.layout.dialog_rate);
    }
}
