/*
 * Gives typed access to the icon, main container, progress widget and title of the fifty kana
 * topic layout, and creates instances either by inflating that layout or by binding an existing
 * view of it. Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout resource, and the result is cast to this abstract type. The one-argument
 * and three-argument inflate overloads only add DataBindingUtil.getDefaultComponent() and delegate
 * to the variants that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NewTopicIcon;
import com.dorsara.cn.widget.TopicProgress;
import com.dorsara.cn.widget.YSTextview;

public abstract class FiftyKanaTopicBinding extends ViewDataBinding {
    @NonNull
    public final NewTopicIcon icon;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final TopicProgress progress;
    @NonNull
    public final YSTextview title;

    /**
     * The four views arrive already resolved, in the order icon, container, progress, title.
     * Because the fields are final, a binding never points at different views after construction.
     */
    public FiftyKanaTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NewTopicIcon icon, ConstraintLayout mainContainer, TopicProgress progress,
            YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.mainContainer = mainContainer;
        this.progress = progress;
        this.title = title;
    }

    @NonNull
    public static FiftyKanaTopicBinding inflateView(@NonNull LayoutInflater inflater) {
        return FiftyKanaTopicBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FiftyKanaTopicBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return FiftyKanaTopicBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FiftyKanaTopicBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root, but
        // the binding still wraps the inflated views rather than the parent.
        return (FiftyKanaTopicBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_fifty_kana_topic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FiftyKanaTopicBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FiftyKanaTopicBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_fifty_kana_topic, null, false, component);
    }

    public static FiftyKanaTopicBinding bindView(@NonNull View view) {
        return FiftyKanaTopicBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiftyKanaTopicBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (FiftyKanaTopicBinding)bind(component, view, AppResources.layout.layout_fifty_kana_topic);
    }
}
