/*
 * Keeps references to the three views of the new right topic icon layout: a TopicIconBgClip, a
 * TopicIconShader and an ImageView. Static helpers produce the binding from an inflated view or by
 * inflating layout_topic_new_icon_right. The helpers without a component argument supply
 * DataBindingUtil's default component.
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
import com.dorsara.cn.widget.TopicIconBgClip;
import com.dorsara.cn.widget.TopicIconShader;

public abstract class TopicNewIconRightBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TopicIconBgClip blurView;

    @NonNull
    public final TopicIconShader topicShader;

    @NonNull
    public final ImageView topicIcon;

    /**
     * The argument named blurvg is stored in blurView and topic is stored in topicShader; only
     * topicIcon keeps its name.
     */
    public TopicNewIconRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopicIconBgClip blurvg, TopicIconShader topic, ImageView topicIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurvg;
        this.topicShader = topic;
        this.topicIcon = topicIcon;
    }

    public static TopicNewIconRightBinding b(@NonNull View view) {
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicNewIconRightBinding c(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the component may be null.
        return ViewDataBinding.<TopicNewIconRightBinding>bind(component, view, AppResources.layout.layout_topic_new_icon_right);
    }

    @NonNull
    public static TopicNewIconRightBinding d(@NonNull LayoutInflater inflater) {
        // Goes through g, so the result is never attached to a parent.
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicNewIconRightBinding e(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to f with the default component; the view is attached to root only when
        // attachToRoot is true.
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopicNewIconRightBinding f(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopicNewIconRightBinding>inflateInternal(inflater, AppResources.layout.layout_topic_new_icon_right, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TopicNewIconRightBinding g(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is returned unattached.
        return ViewDataBinding.<TopicNewIconRightBinding>inflateInternal(inflater, AppResources.layout.layout_topic_new_icon_right, null, false, component);
    }
}
