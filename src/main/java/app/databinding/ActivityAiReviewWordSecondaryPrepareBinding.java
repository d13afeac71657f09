/*
 * Holds typed references to the six views of the activity_ai_review_word_secondary_prepare layout
 * and offers the usual ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the only inputs that vary are the parent, the attach choice and the
 * component. The one-argument forms fill in DataBindingUtil's default component. The view fields
 * are final and are set once, by the constructor a concrete subclass calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityAiReviewWordSecondaryPrepareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LessonButton cancelButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final YSTextview infoView;

    @NonNull
    public final LessonButton startButton;

    @NonNull
    public final YSTextview titleView;

    /**
     * _localFieldCount goes straight to the base class; the six views are stored as given and
     * can't be replaced afterwards.
     */
    public ActivityAiReviewWordSecondaryPrepareBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout buttonsLayout, LessonButton cancelButton,
            ImageView iconView, YSTextview infoView, LessonButton startButton,
            YSTextview titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.infoView = infoView;
        this.startButton = startButton;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityAiReviewWordSecondaryPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, by way of the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiReviewWordSecondaryPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAiReviewWordSecondaryPrepareBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and is inflated without
        // layout params from any parent.
        return (ActivityAiReviewWordSecondaryPrepareBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_ai_review_word_secondary_prepare, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAiReviewWordSecondaryPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; the result of
        // inflateInternal is cast to this type.
        return (ActivityAiReviewWordSecondaryPrepareBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_ai_review_word_secondary_prepare, root, attachToRoot, component);
    }

    public static ActivityAiReviewWordSecondaryPrepareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiReviewWordSecondaryPrepareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout; the result is cast to
        // this type.
        return (ActivityAiReviewWordSecondaryPrepareBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_ai_review_word_secondary_prepare);
    }
}
