/*
 * Wraps the right topic view holder layout: a ConstraintLayout named topicMain, a topic icon, a
 * progress view and a title. Instances come from the static helpers, which bind an existing view
 * or inflate right_topic_viewholder. When no component is given, the helpers use DataBindingUtil's
 * default.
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
import com.dorsara.cn.widget.NewRightTopicIcon;
import com.dorsara.cn.widget.TopicProgress;
import com.dorsara.cn.widget.YSTextview;

public abstract class RightTopicViewholderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final NewRightTopicIcon icon;

    @NonNull
    public final TopicProgress progressView;

    @NonNull
    public final ConstraintLayout topicMain;

    @NonNull
    public final YSTextview topicTitle;

    /**
     * Each view is kept in the field of the same name. The four arguments all have different
     * types, so a wrong order is caught at compile time.
     */
    public RightTopicViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewRightTopicIcon icon, TopicProgress progressView, ConstraintLayout topicMain,
        YSTextview topicTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressView = progressView;
        this.topicMain = topicMain;
        this.topicTitle = topicTitle;
    }

    public static RightTopicViewholderBinding b(@NonNull View view) {
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RightTopicViewholderBinding c(@NonNull View view, @Nullable Object component) {
        // Uses right_topic_viewholder, the same layout id as the inflating helpers, so a bound
        // view and an inflated one yield the same binding type.
        return ViewDataBinding.<RightTopicViewholderBinding>bind(component, view, AppResources.layout.right_topic_viewholder);
    }

    @NonNull
    public static RightTopicViewholderBinding d(@NonNull LayoutInflater inflater) {
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RightTopicViewholderBinding e(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view.
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RightTopicViewholderBinding f(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RightTopicViewholderBinding>inflateInternal(inflater, AppResources.layout.right_topic_viewholder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RightTopicViewholderBinding g(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the returned root view stands on its own.
        return ViewDataBinding.<RightTopicViewholderBinding>inflateInternal(inflater, AppResources.layout.right_topic_viewholder, null, false, component);
    }
}
